/*
 * Displays one drawable full screen: onCreate inflates the layout, reads the drawable id from the
 * launching intent's "numeroDelRecursoImagen" extra, and sets it on the single ImageView.
 */
package com.example.vir;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the table image whose drawable id arrives as the int extra "numeroDelRecursoImagen".
 */
public class MostarImagen extends AppCompatActivity {

    private ImageView imagenEnMostarImagenImgV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mostar_imagen);

        imagenEnMostarImagenImgV = (ImageView) findViewById(R.id.imagenEnMostarImagenImgV);
        // When the extra is absent the default 0 is used, and 0 is never a valid Android resource
        // id.
        int numeroDelRecursoImagen = getIntent().getIntExtra("numeroDelRecursoImagen", 0);
        imagenEnMostarImagenImgV.setImageResource(numeroDelRecursoImagen);
    }
}

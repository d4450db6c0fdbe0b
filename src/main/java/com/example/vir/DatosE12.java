/*
 * Shows a screen of five image buttons, each of which opens MostarImagen to display one drawable,
 * named for E6, E12, E24, E12 with gold tolerance, or a combined E6/E12/E24 value table. Every
 * click handler follows the same steps: it builds an explicit Intent, puts the drawable's resource
 * id under the extra key numeroDelRecursoImagen, and starts the activity. The handlers share no
 * state, so the buttons can be pressed in any order.
 */
package com.example.vir;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

public class DatosE12 extends AppCompatActivity {
    private ImageButton verTablaValoresE6Btn;
    private ImageButton verTablaValoresE24Btn;
    private ImageButton verTablaValoresE12Btn;
    private ImageButton verTablaValoresE12TolOroBtn;
    private ImageButton verTablaE6E12E24Btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById lookups below, otherwise they return null
        // and the setOnClickListener calls fail.
        setContentView(R.layout.activity_datos_e12);

        // Each lookup is cast to ImageButton, so every matching id in activity_datos_e12 must be
        // an ImageButton view; any other view type makes the cast throw when the screen opens.
        verTablaValoresE6Btn=(ImageButton) findViewById(R.id.verTablaValoresE6Btn);
        verTablaValoresE24Btn=(ImageButton) findViewById(R.id.verTablaValoresE24Btn);
        verTablaValoresE12Btn=(ImageButton) findViewById(R.id.verTablaValoresE12Btn);
        verTablaValoresE12TolOroBtn=(ImageButton) findViewById(R.id.verTablaValoresE12TolOroBtn);
        verTablaE6E12E24Btn=(ImageButton) findViewById(R.id.verTablaE6E12E24Btn);

        verTablaValoresE6Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent verimagen = new Intent(DatosE12.this, MostarImagen.class);
                // Only the int resource id is passed in the Intent, not the image itself.
                int numeroDelRecursoImagen = R.drawable.ic_valores_norma_e6_resistencias_con_tolerancias;
                // The extra key must be the same string wherever this value is read back; all five
                // handlers use this one key.
                verimagen.putExtra("numeroDelRecursoImagen", numeroDelRecursoImagen);
                startActivity(verimagen);
            }
        });
        verTablaValoresE24Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent verimagen = new Intent(DatosE12.this, MostarImagen.class);
                int numeroDelRecursoImagen = R.drawable.ic_valores_norma_e24;
                verimagen.putExtra("numeroDelRecursoImagen", numeroDelRecursoImagen);
                startActivity(verimagen);
            }
        });
        verTablaValoresE12Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent verimagen = new Intent(DatosE12.this, MostarImagen.class);
                int numeroDelRecursoImagen = R.drawable.ic_valores_norma_e12_resistencias_con_tolerancias;
                verimagen.putExtra("numeroDelRecursoImagen", numeroDelRecursoImagen);
                startActivity(verimagen);
            }
        });
        verTablaValoresE12TolOroBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent verimagen = new Intent(DatosE12.this, MostarImagen.class);
                int numeroDelRecursoImagen = R.drawable.ic_valores_norma_e12_resistencias_con_tolerancia_oro_5;
                verimagen.putExtra("numeroDelRecursoImagen", numeroDelRecursoImagen);
                startActivity(verimagen);
            }
        });
        // Unlike the other four buttons, this one shows a single table that combines the E6, E12
        // and E24 series.
        verTablaE6E12E24Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent verimagen = new Intent(DatosE12.this, MostarImagen.class);
                int numeroDelRecursoImagen = R.drawable.ic_tabla_valores_e6_e12_e24_t;
                verimagen.putExtra("numeroDelRecursoImagen", numeroDelRecursoImagen);
                startActivity(verimagen);
            }
        });
    }
}

/*
 * Shows the three scores held in VariablesGlobales.puntosj1j2j3, one per text view, converted to
 * text.
 */
package com.example.vir;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class PuntuacionObtenida extends AppCompatActivity {

    private TextView puntuacionObtenidaTxtV2J1, puntuacionObtenidaTxtV2J2, puntuacionObtenidaTxtV2J3;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_puntuacion_obtenida);

        puntuacionObtenidaTxtV2J1 = (TextView) findViewById(R.id.puntuacionObtenidaTxtV2J1);
        puntuacionObtenidaTxtV2J2 = (TextView) findViewById(R.id.puntuacionObtenidaTxtV2J2);
        puntuacionObtenidaTxtV2J3 = (TextView) findViewById(R.id.puntuacionObtenidaTxtV2J3);
        // The scores are read only once, here, so a change to the shared array after this screen
        // opens appears only when the activity is created again.
        puntuacionObtenidaTxtV2J1.setText(String.valueOf(VariablesGlobales.puntosj1j2j3[0]));
        puntuacionObtenidaTxtV2J2.setText(String.valueOf(VariablesGlobales.puntosj1j2j3[1]));
        puntuacionObtenidaTxtV2J3.setText(String.valueOf(VariablesGlobales.puntosj1j2j3[2]));


    }
}

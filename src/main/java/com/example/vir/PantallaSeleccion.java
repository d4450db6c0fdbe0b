/*
 * Acts as a menu in which each button opens one screen. onCreate finds six buttons and gives each
 * a listener that starts a single activity through an explicit Intent. Only the table button adds
 * data: a drawable resource id passed as an extra to the image screen. No state is kept between
 * clicks.
 */
package com.example.vir;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class PantallaSeleccion extends AppCompatActivity {

    /**
     * The buttons are kept as fields but are used only while the listeners are wired in onCreate.
     */
    private Button datosValoresE12Btn, muestraValorEnPantallaSeleccionBtn, tablaE12Btn, juegoValoresE12Btn, juegoAdivinaColoresE12Btn, juegoAdivinaValoresE12Btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pantalla_seleccion);


        datosValoresE12Btn = (Button) findViewById(R.id.datosValoresE12Btn);
        // Each listener uses PantallaSeleccion.this because a plain this inside the anonymous
        // class would be the listener, not a Context.
        datosValoresE12Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent datosValoresE12 = new Intent(PantallaSeleccion.this,DatosE12.class);
                startActivity(datosValoresE12);
            }
        });

        muestraValorEnPantallaSeleccionBtn = (Button) findViewById(R.id.muestraValorEnPantallaSeleccionBtn);
        muestraValorEnPantallaSeleccionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent muestraValor = new Intent(PantallaSeleccion.this,MuestraValor.class);
                startActivity(muestraValor);
            }
        });


        tablaE12Btn = (Button) findViewById(R.id.tablaE12Btn);
        tablaE12Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent tablaE12 = new Intent(PantallaSeleccion.this,MostarImagen.class);

               // Passes the resource id rather than the image itself; the receiving activity has
               // to read it under the same "numeroDelRecursoImagen" key.
               int numeroDelRecursoImagen = R.drawable.ic_valores_comerciales_resistencias_e12;
               tablaE12.putExtra("numeroDelRecursoImagen",numeroDelRecursoImagen);
                // startActivity puts the new screen on top of the back stack, so Back returns to
                // this menu.
                startActivity(tablaE12);
            }
        });

        juegoValoresE12Btn = (Button) findViewById(R.id.juegoValoresE12Btn);
        juegoValoresE12Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent juegoValoresE12 = new Intent(PantallaSeleccion.this,JuegoValoresNormalizados.class);
                startActivity(juegoValoresE12);
            }
        });

        juegoAdivinaColoresE12Btn = (Button) findViewById(R.id.juegoAdivinaColoresE12Btn);
        juegoAdivinaColoresE12Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent juegoAdivinaColoresE12 = new Intent(PantallaSeleccion.this,JuegoAcertarColor.class);
                startActivity(juegoAdivinaColoresE12);
            }
        });

        juegoAdivinaValoresE12Btn = (Button) findViewById(R.id.juegoAdivinaValoresE12Btn);
        juegoAdivinaValoresE12Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent juegoAdivinaValoresE12 = new Intent(PantallaSeleccion.this,JuegoAcertarValor.class);
                startActivity(juegoAdivinaValoresE12);
            }
        });
    }
}

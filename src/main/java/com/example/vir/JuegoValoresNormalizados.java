package com.example.vir;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Random;

public class JuegoValoresNormalizados extends AppCompatActivity {
    //Botones donde se deben de mostrar los valores
    private Button juegoValorE12BtnI;
    private Button juegoValorE12BtnC;
    private Button juegoValorE12BtnD;
    private int puntuacion;
    //Número de pregunta
    private int numeroPregunta;
    //Para almacenar la posición correcta
    private int posiciónCorrecta;
    //Para almacenar el índice del valor correcto
    private int valorCorrecto;
    //Para evitar repetir el valor de la pregunta anterior
    private int valorCorrectoAnterior = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_juego_valores_normalizados);
        //El éxito de estas variables es por poner setContentView
        //Identifica los botones de señal: referencia al Id asignado en el diseño de la vista
        juegoValorE12BtnI = (Button) findViewById(R.id.juegoValorE12BtnI);
        juegoValorE12BtnC = (Button) findViewById(R.id.juegoValorE12BtnC);
        juegoValorE12BtnD = (Button) findViewById(R.id.juegoValorE12BtnD);
        //Fija la puntuación y número de preguntas
        puntuacion = 0;
        numeroPregunta = 0;
        //Mostrar valores
        mostrarvalores();
        //Asignación del Listener a cada botón cuando se aprete el botón
        juegoValorE12BtnI.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                juegoValoresNormalizadosBotonPulsado(0);
            }
        });
        juegoValorE12BtnC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                juegoValoresNormalizadosBotonPulsado(1);
            }
        });
        juegoValorE12BtnD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                juegoValoresNormalizadosBotonPulsado(2);
            }
        });
        //De manera no prevista si se pulsa tras llegar al final del juego
        if (numeroPregunta > 9) {
            Toast.makeText(this, "Juego finalizado", Toast.LENGTH_LONG).show();
        }
    }//onCreate

    //Mostrar valores
    private void mostrarvalores() {
        //Objeto necesario para la generación de números aleatorios
        Random r = new Random();
        //Fijar la posición aleatoria del valor correcto
        posiciónCorrecta = r.nextInt(3);
        //Escoger el valor correcto
        valorCorrecto = r.nextInt(12);//Máximo es 11 posición del array
        //Para evitar que repita el mismo valor que la pregunta anterior
        if (valorCorrecto == valorCorrectoAnterior){
            valorCorrecto++;
        }
        if (valorCorrecto > 11){
            valorCorrecto = 0;
        }
        valorCorrectoAnterior = valorCorrecto;
        //Escoger los valores incorrectos
        //Valor mínimo en la rueda de colores es 1 OHM
        int valorInc1 = r.nextInt(99)+1; //Valores entre 1 y 99
        //Si en la tabla existe se pasan al siguiente: falta fijar el máximo
        if (datoenTabla(valorInc1)) {
            valorInc1++;
            while (datoenTabla(valorInc1)) {
                valorInc1++;
            }
        }
        int valorInc2 = r.nextInt(99) + 1; //Valores entre 1 y 99
        //Si en la tabla existe o coincide con el primero se pasan al siguiente: falta fijar el máximo
        if (datoenTabla(valorInc2) || valorInc2 == valorInc1){
            valorInc2++;
            // The second wrong value must also differ from the first. The loop only moves upward,
            // and it ends because valoresNormalizados has just 12 entries.
            while (datoenTabla(valorInc2) || valorInc2 == valorInc1) {
                valorInc2++;
            }
        }
        //Ahora se asignan los valores a cada botón
        if (posiciónCorrecta == 0) {
            this.juegoValorE12BtnI.setText(String.valueOf(VariablesGlobales.valoresNormalizados[valorCorrecto]));
            this.juegoValorE12BtnC.setText(String.valueOf(valorInc1));
            this.juegoValorE12BtnD.setText(String.valueOf(valorInc2));
        } else if (posiciónCorrecta == 1) {
            this.juegoValorE12BtnC.setText(String.valueOf(VariablesGlobales.valoresNormalizados[valorCorrecto]));
            this.juegoValorE12BtnI.setText(String.valueOf(valorInc1));
            this.juegoValorE12BtnD.setText(String.valueOf(valorInc2));
        } else {
            this.juegoValorE12BtnD.setText(String.valueOf(VariablesGlobales.valoresNormalizados[valorCorrecto]));
            this.juegoValorE12BtnC.setText(String.valueOf(valorInc1));
            this.juegoValorE12BtnI.setText(String.valueOf(valorInc2));
        }
    }//mostrarvalores

    private boolean datoenTabla (int dato){
        //Variable para acumular el resultado
        boolean encontrado = false;
        //Para determinar si existe en la tabla
        for(int x=0;x<VariablesGlobales.valoresNormalizados.length;x++){
            if(dato == VariablesGlobales.valoresNormalizados[x]){
                //Found the int in the array
                encontrado = true;
            }
        }
        return encontrado;
    }//datoenTabla

    //Procedimiento lanzado cuando se pulsa el botón
    private void juegoValoresNormalizadosBotonPulsado(int botonPulsado) {
        //Desactiva los botones
        this.juegoValorE12BtnI.setEnabled(false);
        this.juegoValorE12BtnC.setEnabled(false);
        this.juegoValorE12BtnD.setEnabled(false);
        //Comprueba si el botón pulsado es el de la posición correcta
        if (botonPulsado == posiciónCorrecta){
            puntuacion++;
            Toast.makeText(this, "Pregunta nº: " + (numeroPregunta + 1) + "\nAcertaste\nPuntuación: " + puntuacion, Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, "Pregunta nº: " + (numeroPregunta + 1) + "\nFallaste. Era: " + VariablesGlobales.valoresNormalizados[valorCorrecto] + "\nPuntuación: " + puntuacion, Toast.LENGTH_LONG).show();
        }
        //Se reactivan mediante un handler asociado a esta Activity(JuegoValoresNormalizados.this)
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //Activar los botones
                JuegoValoresNormalizados.this.juegoValorE12BtnI.setEnabled(true);
                JuegoValoresNormalizados.this.juegoValorE12BtnC.setEnabled(true);
                JuegoValoresNormalizados.this.juegoValorE12BtnD.setEnabled(true);
            }
        }, 4000);

        //Para controlar el número de preguntas igual a 10
        numeroPregunta++;
        if (numeroPregunta<10){
            mostrarvalores();
        }else{
            // Slot 0 of puntosj1j2j3 holds this game's best score.
            if (puntuacion>VariablesGlobales.puntosj1j2j3[0]){
                VariablesGlobales.puntosj1j2j3[0]=puntuacion;
            }
            Intent irApuntuacionObtenida = new Intent(this, PuntuacionObtenida.class);
            startActivity(irApuntuacionObtenida);
            finish();
        }
    }//juegoValoresNormalizadosBotonPulsado
}

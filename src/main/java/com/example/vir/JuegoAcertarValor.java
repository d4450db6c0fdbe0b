package com.example.vir;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Random;

public class JuegoAcertarValor extends AppCompatActivity {

    private int numValRandomInt;//número generado por el random que se corresponde con las dos primeras cifras
    private int numMulRandomInt;//número generado por el random que se corresponde con el multiplicador
    //Para las tiras de código de color de la resistencia valor
    private TextView banda1ColorTxtV;
    private TextView banda2ColorTxtV;
    private TextView banda3ColorMultiplicadorTxtV;
    //Para poder determinar el color con el código de colores
    private  int red;
    private  int green;
    private  int blue;
    //Tiene que mostrar el valor para poder enviarlo
    private TextView valorCalculadoenJuegoAcertarValorTxtV;
    //Muestra el valor anterior una vez recibido
    private TextView valorAnteriorEnJuegoAcertarValorTxtV;
    //Botón para enviar el valor introducido
    private Button enviarValorenJuegoAcertarValorBtn;
    //Spinners
    private Spinner desplegableBanda1EnAcertarValorSpn;
    private Spinner desplegableBanda2EnAcertarValorSpn;
    private Spinner desplegableBanda3EnAcertarValorSpn;
    private Spinner desplegableBanda4EnAcertarValorSpn;
    //Valor del spinner seleccionado
    private int valorSpinner1Int,valorSpinner2Int,valorSpinner3Int,valorSpinner4Int;
    private String caracter1SpinnerStr,caracter2SpinnerStr,caracter3SpinnerStr,caracter4SpinnerStr;
    private String valordelosSpinnersStr;
    //Puntuación
    private int puntuacion;
    private int numeroPregunta;
    //Para calcular el valor de la resistencia
    private int valorNumericoPrimeraCifraInt;
    private int valorNumericoSegundaCifraInt;
    private int valorMultiplicadorInt;

    private String valorCalculadoDeLaResistenciaStr;
    //Valor del reto calculado como número en Ohmios
    private int valorCifrasResistenciaEnOhmiosInt;
    //Valor del reto en string
    private String valorDelRetoQueSeDebeCalcularStr;
    //Valor del reto en double
    private double valorDelRetoQueSeDebeCalcularDbl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_juego_acertar_valor);
        //Fijación puntuación y número de preguntas
        puntuacion = 0;
        numeroPregunta = 0;
        //Identifica los botones de señal: referencia al Id asignado en el diseño de la vista
        enviarValorenJuegoAcertarValorBtn = (Button) findViewById(R.id.enviarValorenJuegoAcertarValorBtn);
        //El éxito de estas variables es por poner setContentView
        banda1ColorTxtV = (TextView) findViewById(R.id.banda1ColorenJuegoAcertarValorTxtV);
        banda2ColorTxtV = (TextView) findViewById(R.id.banda2ColorenJuegoAcertarValorTxtV);
        banda3ColorMultiplicadorTxtV = (TextView) findViewById(R.id.banda3ColorMultipenJuegoAcertarValorTxtV);
        valorCalculadoenJuegoAcertarValorTxtV = (TextView) findViewById(R.id.valorParaEnviarJuegoAcertarValorTxtV);
        valorAnteriorEnJuegoAcertarValorTxtV = (TextView) findViewById(R.id.valorAnteriorEnJuegoAcertarValorTxtV);
        //Identifica los desplegables: deben estar ya creados en el diseño de la vista
        desplegableBanda1EnAcertarValorSpn = (Spinner) findViewById(R.id.desplegableJuegoAcertarValorSpn1);
        desplegableBanda2EnAcertarValorSpn = (Spinner) findViewById(R.id.desplegableJuegoAcertarValorSpn2);
        desplegableBanda3EnAcertarValorSpn = (Spinner) findViewById(R.id.desplegableJuegoAcertarValorSpn3);
        desplegableBanda4EnAcertarValorSpn = (Spinner) findViewById(R.id.desplegableJuegoAcertarValorSpn4);
        //Configuración del contenido de los desplegables: asignación del valor a los arrays utilizados
        //es el mismo array para las cuatro tablas
        ArrayAdapter<String> banda1AdaptadorArray2Spinner = new ArrayAdapter<>
                (this, android.R.layout.simple_spinner_dropdown_item,
                        VariablesGlobales.arrayJuegoAcertarValor);
        ArrayAdapter<String> banda2AdaptadorArray2Spinner = new ArrayAdapter<>
                (this, android.R.layout.simple_spinner_dropdown_item,
                        VariablesGlobales.arrayJuegoAcertarValor);
        ArrayAdapter<String> banda3AdaptadorArray2Spinner = new ArrayAdapter<>
                (this, android.R.layout.simple_spinner_dropdown_item,
                        VariablesGlobales.arrayJuegoAcertarValor);
        ArrayAdapter<String> banda4AdaptadorArray2Spinner = new ArrayAdapter<>
                (this, android.R.layout.simple_spinner_dropdown_item,
                        VariablesGlobales.arrayJuegoAcertarValor);
        desplegableBanda1EnAcertarValorSpn.setAdapter(banda1AdaptadorArray2Spinner);
        desplegableBanda2EnAcertarValorSpn.setAdapter(banda2AdaptadorArray2Spinner);
        desplegableBanda3EnAcertarValorSpn.setAdapter(banda3AdaptadorArray2Spinner);
        desplegableBanda4EnAcertarValorSpn.setAdapter(banda4AdaptadorArray2Spinner);
        //Qué debe hacer el primer desplegable una vez que se selecciona un elemento y qué debe de hacer cuando no se haya seleccionado
        //Para el primero. Es un mecanismo externo al primer desplegable que se activa cuando se seleccione algo en él
        desplegableBanda1EnAcertarValorSpn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            //Acciones cuando se selecciona un elemento del desplegable
            @Override

            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                //Carga el valor del desplegable
                valorSpinner1Int = desplegableBanda1EnAcertarValorSpn.getSelectedItemPosition();
                //Carga el string asociado a la referencia numérica seleccionada
                caracter1SpinnerStr = VariablesGlobales.arrayJuegoAcertarValor[valorSpinner1Int] ;
                //Muestra el valor elegido
                mostrarvalorelegido();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                //Acción cuando no se selecciona nada: ninguna
            }
        });
        //Para el segundo desplegable
        desplegableBanda2EnAcertarValorSpn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            //Acciones cuando se selecciona un elemento del desplegable
            @Override

            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                //Carga el valor del desplegable
                valorSpinner2Int = desplegableBanda2EnAcertarValorSpn.getSelectedItemPosition();
                //Carga el string asociado a la referencia numérica seleccionada
                caracter2SpinnerStr = VariablesGlobales.arrayJuegoAcertarValor[valorSpinner2Int] ;
                //Muestra el valor elegido
                mostrarvalorelegido();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                //Acción cuando no se selecciona nada: ninguna
            }
        });
        //Para el tercer desplegable
        desplegableBanda3EnAcertarValorSpn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            //Acciones cuando se selecciona un elemento del desplegable
            @Override

            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                //Carga el valor del desplegable
                valorSpinner3Int = desplegableBanda3EnAcertarValorSpn.getSelectedItemPosition();
                //Carga el string asociado a la referencia numérica seleccionada
                caracter3SpinnerStr = VariablesGlobales.arrayJuegoAcertarValor[valorSpinner3Int] ;
                //Muestra el valor elegido
                mostrarvalorelegido();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                //Acción cuando no se selecciona nada: ninguna
            }
        });
        //Para el cuarto desplegable
        desplegableBanda4EnAcertarValorSpn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            //Acciones cuando se selecciona un elemento del desplegable
            @Override

            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                //Carga el valor del desplegable
                valorSpinner4Int = desplegableBanda4EnAcertarValorSpn.getSelectedItemPosition();
                //Carga el string asociado a la referencia numérica seleccionada
                caracter4SpinnerStr = VariablesGlobales.arrayJuegoAcertarValor[valorSpinner4Int] ;
                //Muestra el valor elegido
                mostrarvalorelegido();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                //Acción cuando no se selecciona nada: ninguna
            }
        });
        //Creo la parte que se repite y que he encapsulado en un procedimiento
        partequeserepite();
    }//onCreate

    /**
     * Rebuilds the answer text from scratch every time any of the four dropdowns changes.
     */
    private void mostrarvalorelegido(){
        //Se limpia la variable
        valordelosSpinnersStr = "";
        //Concatena los caracteres elegidos en los desplegables, omitiendo los espacios
        if (!" ".equals(caracter1SpinnerStr)) valordelosSpinnersStr += caracter1SpinnerStr;
        if (!" ".equals(caracter2SpinnerStr)) valordelosSpinnersStr += caracter2SpinnerStr;
        if (!" ".equals(caracter3SpinnerStr)) valordelosSpinnersStr += caracter3SpinnerStr;
        if (!" ".equals(caracter4SpinnerStr)) valordelosSpinnersStr += caracter4SpinnerStr;
        //Se añade el símbolo de ohmio
        valordelosSpinnersStr += "\u03A9";
        //Actualiza el resultado
        valorCalculadoenJuegoAcertarValorTxtV.setText(valordelosSpinnersStr);

    }
    /**
     * Draws a new challenge and paints the three colour bands. It runs once in onCreate and again
     * after each of the first nine answers.
     */
    private void partequeserepite(){
        //Creo la parte que se repite
        //Objeto necesario para la generación de números aleatorios
        Random r = new Random();
        // The index 0–11 picks a matching pair from primeraCifra and segundaCifra, so both arrays
        // need at least 12 entries. Each digit then indexes the colour tables, so those need one
        // entry per digit value.
        numValRandomInt = r.nextInt(12);
        // Values 0–8 map to the powers of ten -2 to 6 in the next step, and the same index picks
        // the multiplier band colour from the m_ tables.
        numMulRandomInt = r.nextInt(9);
        //Asigno los valores a las variables int a través del array del número random obtenido
        valorNumericoPrimeraCifraInt = VariablesGlobales.primeraCifra[numValRandomInt];
        valorNumericoSegundaCifraInt = VariablesGlobales.segundaCifra[numValRandomInt];
        // The offset puts the first two random values on the fractional multipliers; for example 0
        // gives 10^-2 and 8 gives 10^6.
        valorMultiplicadorInt = numMulRandomInt-2;
        //Obtienes los valores del color RGB asociado a la primera cifra de la resistencia
        red = VariablesGlobales.red__Hex[valorNumericoPrimeraCifraInt];
        green = VariablesGlobales.greenHex[valorNumericoPrimeraCifraInt];
        blue = VariablesGlobales.blue_Hex[valorNumericoPrimeraCifraInt];
        //Establece el color de fondo de la primera banda
        banda1ColorTxtV.setBackgroundColor((Color.rgb(red, green, blue)));
        //Obtienes los valores del color RGB asociado a la segunda cifra de la resistencia
        red = VariablesGlobales.red__Hex[valorNumericoSegundaCifraInt];
        green = VariablesGlobales.greenHex[valorNumericoSegundaCifraInt];
        blue = VariablesGlobales.blue_Hex[valorNumericoSegundaCifraInt];
        //Establece el color de fondo de la segunda banda
        banda2ColorTxtV.setBackgroundColor((Color.rgb(red, green, blue)));
        //Obtienes los valores del color RGB asociado al multiplicador de la resistencia
        red = VariablesGlobales.m_red__Hex[numMulRandomInt];
        green = VariablesGlobales.m_greenHex[numMulRandomInt];
        blue = VariablesGlobales.m_blue_Hex[numMulRandomInt];
        //Establece el color de fondo de la tercera banda
        banda3ColorMultiplicadorTxtV.setBackgroundColor((Color.rgb(red, green, blue)));
    }

    //Procedimiento lanzado cuando se pulsa el botón
    public void onClickEnviarValorenJuegoAcertarValorBtn(View view) {
        //Desactiva el botón
        this.enviarValorenJuegoAcertarValorBtn.setEnabled(false);
        //Calcular el valor que se debe de enviar
        valorCifrasResistenciaEnOhmiosInt = (valorNumericoPrimeraCifraInt*10 + valorNumericoSegundaCifraInt);
        //Se multiplica por la potencia de 10
        valorDelRetoQueSeDebeCalcularDbl = (valorCifrasResistenciaEnOhmiosInt * Math.pow(10,valorMultiplicadorInt));
        //Comparamos el valor optenido con mayores o menores magnitudes
        if (valorDelRetoQueSeDebeCalcularDbl >= 10000000){
            // Reached only for multipliers of 10^6 and up, so the two digits are printed as whole
            // megaohms; for example 4, 7 with multiplier 6 gives 47MΩ. The value is not divided
            // here.
            valorDelRetoQueSeDebeCalcularStr = String.valueOf(valorCifrasResistenciaEnOhmiosInt) + "M\u03A9";
        }else if (valorDelRetoQueSeDebeCalcularDbl >= 1000000){
            if ((valorDelRetoQueSeDebeCalcularDbl%1000000) == 0){
                // Exact megaohms are divided down, so 1, 0 with multiplier 5 gives 1000000 and is
                // shown as 1MΩ.
                valorDelRetoQueSeDebeCalcularStr = String.valueOf((int)valorDelRetoQueSeDebeCalcularDbl/1000000) + "M\u03A9";
            }else{
                //Caso especial: por ejemplo 1.2MOhmios
                valorDelRetoQueSeDebeCalcularStr = String.valueOf(valorNumericoPrimeraCifraInt) + "M" + String.valueOf(valorNumericoSegundaCifraInt)+ "\u03A9";
            }
        }else if (valorDelRetoQueSeDebeCalcularDbl >= 10000){
            // Covers 10000 up to just under 10000000, which is multipliers 3 to 5 apart from the
            // 10^5 cases caught above. The integer division drops nothing for multipliers 3 and 4,
            // so 4, 7 with multiplier 3 gives 47kΩ. For 10^5 values such as 10, 20, 30, 40 or 50
            // times 10^5 it is unused, because 1000000 and above take the branch above.
            valorDelRetoQueSeDebeCalcularStr = String.valueOf((int)valorDelRetoQueSeDebeCalcularDbl/1000) + "k\u03A9";
        }else if (valorDelRetoQueSeDebeCalcularDbl >= 1000){
            if ((valorDelRetoQueSeDebeCalcularDbl%1000) == 0){
                // For multiplier 2, a first digit with a zero second digit, such as 1, 0 giving
                // 1000, is shown as 1kΩ.
                valorDelRetoQueSeDebeCalcularStr = String.valueOf((int)valorDelRetoQueSeDebeCalcularDbl/1000) + "k\u03A9";
            }else{
                //Caso especial: por ejemplo 1.2kOhmios
                valorDelRetoQueSeDebeCalcularStr = String.valueOf(valorNumericoPrimeraCifraInt) + "k" + String.valueOf(valorNumericoSegundaCifraInt)+ "\u03A9";
            }
        }else if (valorDelRetoQueSeDebeCalcularDbl >= 1){
            // Multiplying by 10 before the modulo tests whether the value has a fractional part;
            // for example 4.7 gives 47 % 10 = 7, so it is not whole. Whole values come from
            // multipliers 0 and 1, and from multiplier -1 when the second digit is 0.
            if ((valorDelRetoQueSeDebeCalcularDbl*10%10) == 0){
                valorDelRetoQueSeDebeCalcularStr = String.valueOf((int)valorDelRetoQueSeDebeCalcularDbl) + "\u03A9";
            }else{
                //Caso especial: por ejemplo 4.7Ohmios
                valorDelRetoQueSeDebeCalcularStr = String.valueOf(valorNumericoPrimeraCifraInt) + "." + String.valueOf(valorNumericoSegundaCifraInt)+ "\u03A9";
            }
        }else if (valorDelRetoQueSeDebeCalcularDbl >= 0.1){
            //Caso especial De 0.1 a 1 no casa el valor en su representación, por ejemplo, la resistencia
            //de color marrón negro plata no es 10 ohmios sino 100 miliOhmios
            valorDelRetoQueSeDebeCalcularStr = "0." + String.valueOf(valorCifrasResistenciaEnOhmiosInt) + "\u03A9";
        }else {
            //Para valores que serán más pequeños de 0.1
            valorDelRetoQueSeDebeCalcularStr = "0.0" + String.valueOf(valorCifrasResistenciaEnOhmiosInt) + "\u03A9";
        }
        //Muestra el valor obtenido de la resistencia
        this.valorAnteriorEnJuegoAcertarValorTxtV.setText("Valor anterior:\n" + valorDelRetoQueSeDebeCalcularStr);
        //Compara valorDelRetoQueSeDebeCalcularStr con valordelosSpinnersStr carácter a carácter
        boolean miEquals = true;
        // The strings must match exactly, character for character, so the player has to choose the
        // same notation as the branches above, such as 4k7Ω for 4700. A result of 4.7kΩ would
        // count as a miss. The loop does the same job as String.equals.
        if (valorDelRetoQueSeDebeCalcularStr.length() == valordelosSpinnersStr.length()) {
            int numerodeCaracteres = valorDelRetoQueSeDebeCalcularStr.length();
            for (int apunta = 0; apunta < numerodeCaracteres; apunta++) {
                char str1 = valorDelRetoQueSeDebeCalcularStr.charAt(apunta);
                char str2 = valordelosSpinnersStr.charAt(apunta);
                if (str1 != str2) {
                    miEquals = false;
                    break;
                }
            }
        }else{
            miEquals = false;
        }

        if (miEquals) {
            // This shows the question number before the counter is increased, so the first
            // question shows as 1.
            puntuacion++;
            Toast.makeText(this, "Pregunta nº: " + (numeroPregunta+1) + "\nAcertaste\nPuntuación: " + puntuacion, Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, "Pregunta nº: " + (numeroPregunta+1) + "\nFallaste\nPuntuación: " + puntuacion, Toast.LENGTH_LONG).show();
        }
        //Se reactiva mediante un handler asociado a esta Activity(JuegoAcertarValor.this)
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //Activa el botón
                JuegoAcertarValor.this.enviarValorenJuegoAcertarValorBtn.setEnabled(true);
            }
        }, 4000);

        //Para controlar el número de preguntas igual a 10
        numeroPregunta++;
        // Ten questions are asked in all, and after the tenth the results screen replaces this
        // activity.
        if (numeroPregunta<10){
            partequeserepite();
        }else{
            // Slot 2 of puntosj1j2j3 holds this game's best score, and it is overwritten only by a
            // strictly higher one.
            if (puntuacion>VariablesGlobales.puntosj1j2j3[2]){
                VariablesGlobales.puntosj1j2j3[2]=puntuacion;
            }
            //Va a una subventana para presentar los resultados
            Intent irApuntuacionObtenida = new Intent(this, PuntuacionObtenida.class);
            startActivity(irApuntuacionObtenida);
            finish();
        }
    }
}

/*
 * Runs a ten-question quiz: a resistance value is shown as text, and the player picks the colours
 * of the two digit bands and the multiplier band with three spinners. crearvalores draws a random
 * digit pair and multiplier, keeps the answer in fields and formats the value. Each spinner
 * listener records its selected position and paints a preview box. The submit handler compares the
 * three positions with the stored answer and updates the score. It then either asks the next
 * question or, after the tenth, saves a best score in VariablesGlobales and opens
 * PuntuacionObtenida. The colour tables and digit tables all come from VariablesGlobales.
 */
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

public class JuegoAcertarColor extends AppCompatActivity {

    private TextView banda1ColorTxtV;
    private TextView banda2ColorTxtV;
    private TextView banda3ColorMultiplicadorTxtV;
    private TextView valorCalculadoenJuegoAcertarColorTxtV;
    private TextView valorAnteriorEnJuegoAcertarColorTxtV;
    private Spinner desplegableBanda1EnAcertarColorSpn;
    private Spinner desplegableBanda2EnAcertarColorSpn;
    private Spinner desplegableBanda3EnAcertarColorSpn;
    private Button enviarValorenJuegoAcertarColorBtn;
    /**
     * Holds the current question's answer (random indexes, digits, exponent) and the player's
     * latest spinner positions. The submit handler compares these pairs, so a question must exist
     * before the first submit.
     */
    private int numValRandomInt,numMulRandomInt,
            valorNumericoPrimeraCifraInt,valorNumericoSegundaCifraInt,
            valorMultiplicadorInt,valorCifrasResistenciaEnOhmiosInt,
            valorSpinner1Int,valorSpinner2Int,valorSpinner3Int;
    /**
     * Colour names of the current answer, kept so they can be shown after the player has answered.
     */
    private String valorAnteriorEnJuegoAcertarColorStr,valorCalculadoDeLaResistenciaStr;
    private double valorCalculadoDeLaResistenciaDbl;
    /**
     * Scratch colour components reused by all three spinner listeners; each listener sets all
     * three before using them, so no value carries over between bands.
     */
    private int red, green, blue;
    /**
     * Score and count of questions already answered; both are reset only in onCreate.
     */
    private int puntuacion,numeroPregunta;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_juego_acertar_color);
        puntuacion=0;
        numeroPregunta=0;

        enviarValorenJuegoAcertarColorBtn=(Button)findViewById(R.id.enviarValorenJuegoAcertarColorBtn);
        banda1ColorTxtV=(TextView) findViewById(R.id.banda1ColorenJuegoAcertarValorTxtV);
        banda2ColorTxtV=(TextView) findViewById(R.id.banda2ColorenJuegoAcertarValorTxtV);
        banda3ColorMultiplicadorTxtV=(TextView) findViewById(R.id.banda3ColorMultipenJuegoAcertarValorTxtV);
        valorCalculadoenJuegoAcertarColorTxtV=(TextView) findViewById(R.id.valorCalculadoenJuegoAcertarColorTxtV);
        valorAnteriorEnJuegoAcertarColorTxtV=(TextView) findViewById(R.id.valorAnteriorEnJuegoAcertarColorTxtV);

        desplegableBanda1EnAcertarColorSpn=(Spinner) findViewById(R.id.desplegableJuegoAcertarColorBanda1Spn);
        desplegableBanda2EnAcertarColorSpn=(Spinner) findViewById(R.id.desplegableJuegoAcertarColorBanda2Spn);
        desplegableBanda3EnAcertarColorSpn=(Spinner) findViewById(R.id.desplegableJuegoAcertarColorBanda3Spn);

        //colocar los colores para que el usuario pueda elegir
        ArrayAdapter<CharSequence> banda1AdaptadorArray2Spinner = ArrayAdapter.createFromResource(this,
                R.array.colores_cifras, android.R.layout.simple_spinner_dropdown_item);
        desplegableBanda1EnAcertarColorSpn.setAdapter(banda1AdaptadorArray2Spinner);
        ArrayAdapter<CharSequence> banda2AdaptadorArray2Spinner = ArrayAdapter.createFromResource(this,
                R.array.colores_cifras, android.R.layout.simple_spinner_dropdown_item);
        desplegableBanda2EnAcertarColorSpn.setAdapter(banda2AdaptadorArray2Spinner);
        ArrayAdapter<CharSequence> banda3AdaptadorArray2Spinner = ArrayAdapter.createFromResource(this,
                R.array.colores_multiplicadores, android.R.layout.simple_spinner_dropdown_item);
        desplegableBanda3EnAcertarColorSpn.setAdapter(banda3AdaptadorArray2Spinner);

        desplegableBanda1EnAcertarColorSpn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                // The position, not the label, is what gets scored: it is later compared directly
                // with the first digit value. So the order of entries in colores_cifras must
                // follow digit order, and each position must also be a valid index into the colour
                // arrays.
                valorSpinner1Int = desplegableBanda1EnAcertarColorSpn.getSelectedItemPosition();
                red = VariablesGlobales.red__Hex[valorSpinner1Int];
                green = VariablesGlobales.greenHex[valorSpinner1Int];
                blue = VariablesGlobales.blue_Hex[valorSpinner1Int];
                // cambia el color del recuadro al color de la cifra elegida
                banda1ColorTxtV.setBackgroundColor(Color.rgb(red, green, blue));
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        desplegableBanda2EnAcertarColorSpn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                valorSpinner2Int = desplegableBanda2EnAcertarColorSpn.getSelectedItemPosition();
                red = VariablesGlobales.red__Hex[valorSpinner2Int];
                green = VariablesGlobales.greenHex[valorSpinner2Int];
                blue = VariablesGlobales.blue_Hex[valorSpinner2Int];
                // cambia el color del recuadro al color de la cifra elegida
                banda2ColorTxtV.setBackgroundColor(Color.rgb(red, green, blue));
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        desplegableBanda3EnAcertarColorSpn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                // The multiplier spinner uses its own m_ colour tables and is compared with
                // numMulRandomInt, so its positions must follow the order of
                // VariablesGlobales.multiplicadores.
                valorSpinner3Int = desplegableBanda3EnAcertarColorSpn.getSelectedItemPosition();
                red = VariablesGlobales.m_red__Hex[valorSpinner3Int];
                green = VariablesGlobales.m_greenHex[valorSpinner3Int];
                blue = VariablesGlobales.m_blue_Hex[valorSpinner3Int];
                // cambia el color del recuadro al color del multiplicador elegido
                banda3ColorMultiplicadorTxtV.setBackgroundColor(Color.rgb(red, green, blue));
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Called last so that a question and its answer exist before any submit; the spinner
        // listeners may also fire once on first layout with position 0.
        crearvalores(); //creo primeros valores
    }


    public void crearvalores(){
        // genera una resistencia aleatoria y muestra su valor
        Random r = new Random();
        // One random index picks both digits from the parallel primeraCifra and segundaCifra
        // tables, so only the twelve pairs listed there can appear, not just any pair of digits.
        numValRandomInt = r.nextInt(12); //numero de cifra del 0 al 11
        numMulRandomInt = r.nextInt(9); //numero multiplicador de 0 al 8 porque hay 9 valores desde el 0.01 al 1 000 000(cada valor superior es diez veces mas grande que el anterior)
        valorNumericoPrimeraCifraInt = VariablesGlobales.primeraCifra[numValRandomInt];
        valorNumericoSegundaCifraInt = VariablesGlobales.segundaCifra[numValRandomInt];
        valorMultiplicadorInt = numMulRandomInt - 2; //-2 para que me diera 0.01(el 10^-2), 0.1(10^-1), 1(10^0)
        valorAnteriorEnJuegoAcertarColorStr=VariablesGlobales.colores[valorNumericoPrimeraCifraInt]+"\n"+
                VariablesGlobales.colores[valorNumericoSegundaCifraInt]+"\n"+
                VariablesGlobales.multiplicadores[numMulRandomInt];

        // valor de ambas cifras
        valorCifrasResistenciaEnOhmiosInt =valorNumericoPrimeraCifraInt*10 + valorNumericoSegundaCifraInt; //numero en entero
        //aqui calculo el valor numerico
        valorCalculadoDeLaResistenciaDbl = valorCifrasResistenciaEnOhmiosInt*Math.pow(10,valorMultiplicadorInt); //calculo el numero en double para que no pierda decimales

        // Branches run from largest to smallest, so the first match wins. A two-digit number is
        // under 100 and 99 × 10^5 is below 10^7, so this branch is reached only with the top
        // multiplier 10^6 and can print the digits directly: 47 × 10^6 → "47 MΩ".
        if(valorCalculadoDeLaResistenciaDbl>=10000000){
            valorCalculadoDeLaResistenciaStr=String.valueOf(valorCifrasResistenciaEnOhmiosInt)+" MΩ";
        } else if(valorCalculadoDeLaResistenciaDbl>=1000000){ //1MΩ y mayor
            // A round value such as 1000000 prints "1 MΩ"; otherwise the two digits go around the
            // letter, e.g. 47 × 10^5 → "4M7 Ω". The (int) cast applies to the double before the
            // division.
            if(valorCalculadoDeLaResistenciaDbl%1000000==0) {
                valorCalculadoDeLaResistenciaStr=String.valueOf((int) valorCalculadoDeLaResistenciaDbl / 1000000)+" MΩ";
            } else {
                valorCalculadoDeLaResistenciaStr=String.valueOf(valorNumericoPrimeraCifraInt)+"M"+String.valueOf(valorNumericoSegundaCifraInt)+" Ω";
            }
        } else if(valorCalculadoDeLaResistenciaDbl>=10000){
            // Here (int) binds to the double before the division, so this is integer division.
            // Values from 10 kΩ up to just under 1 MΩ need at least a 10^3 multiplier and are
            // whole thousands: 47000 → "47 kΩ", 470000 → "470 kΩ".
            valorCalculadoDeLaResistenciaStr=String.valueOf((int) valorCalculadoDeLaResistenciaDbl / 1000)+" kΩ";
        } else if(valorCalculadoDeLaResistenciaDbl>=1000){  // 1kΩ y mayor que 999
            // 4700 leaves a remainder of 700 and prints "4k7 Ω", while 20 × 10^2 = 2000 prints "2
            // kΩ".
            if(valorCalculadoDeLaResistenciaDbl % 1000.0 ==0) {
                valorCalculadoDeLaResistenciaStr=String.valueOf((int) valorCalculadoDeLaResistenciaDbl / 1000)+" kΩ";
            } else{
                valorCalculadoDeLaResistenciaStr=String.valueOf(valorNumericoPrimeraCifraInt)+"k"+String.valueOf(valorNumericoSegundaCifraInt)+" Ω";
            }
        } else if(valorCalculadoDeLaResistenciaDbl>=1){  // 1Ω
            // Multiplying by 10 before the remainder check means 47 × 10^0 gives 470 % 10 = 0 and
            // prints "47 Ω". By contrast, 47 × 10^-1 has a fractional part and prints "4.7 Ω",
            // built from the stored digits rather than from the double.
            if((valorCalculadoDeLaResistenciaDbl*10.0)%10.0 ==0){ //comprueba si el valor no tiene decimales
                valorCalculadoDeLaResistenciaStr=String.valueOf((int) valorCalculadoDeLaResistenciaDbl)+" Ω";
            } else {
                valorCalculadoDeLaResistenciaStr=String.valueOf(valorNumericoPrimeraCifraInt)+"."+String.valueOf(valorNumericoSegundaCifraInt)+" Ω";
            }
        } else if(valorCalculadoDeLaResistenciaDbl>=0.1){
            // The text is built from the integer digits, so no floating-point noise appears: 47 ×
            // 10^-2 → "0.47 Ω".
            valorCalculadoDeLaResistenciaStr = "0."+String.valueOf(valorCifrasResistenciaEnOhmiosInt)+" Ω";
        } else {
            // Everything below 0.1 lands here, e.g. 5 × 10^-2 → "0.05 Ω".
            valorCalculadoDeLaResistenciaStr = "0.0"+String.valueOf(valorCifrasResistenciaEnOhmiosInt)+" Ω";
        }
        valorCalculadoenJuegoAcertarColorTxtV.setText(valorCalculadoDeLaResistenciaStr);
    }

    public void onClickEnviarValorenJuegoAcertarColorBtn(View view) {
        // Disabled immediately and re-enabled by the delayed task below, which blocks repeat taps
        // for 4 seconds while the next question is already shown.
        enviarValorenJuegoAcertarColorBtn.setEnabled(false);
        // All three spinner positions must match: both digit values and the multiplier index. A
        // correct colour in only one or two bands scores nothing.
        if(valorNumericoPrimeraCifraInt==valorSpinner1Int &&
                valorNumericoSegundaCifraInt==valorSpinner2Int &&
                numMulRandomInt==valorSpinner3Int) {
            puntuacion++;
            // numeroPregunta is still zero-based at this point, hence the +1 in the message.
            Toast.makeText(this, "Pregunta nº: "+(numeroPregunta+1)+"\nAcertaste"+"\nPuntuación: "+puntuacion, Toast.LENGTH_LONG).show();
        } else {
            //valor mal elegido
            Toast.makeText(this, "Pregunta nº: "+(numeroPregunta+1)+"\nFallaste"+"\nPuntuación: "+puntuacion, Toast.LENGTH_LONG).show();
        }
        // Set before crearvalores replaces the stored string, so it shows the colours of the
        // question just answered.
        valorAnteriorEnJuegoAcertarColorTxtV.setText(valorAnteriorEnJuegoAcertarColorStr);
        // botón deshabilitado durante 4 segundos
        new Handler().postDelayed(new Runnable(){
            public void run(){
                enviarValorenJuegoAcertarColorBtn.setEnabled(true);
            }
        }, 4000);
        numeroPregunta++;
        // Ten questions per game: answers one to nine draw a new question, and the tenth ends the
        // game instead.
        if(numeroPregunta<10){
            crearvalores();
        } else{
            //guardo puntuacion obtenida
            if(puntuacion>VariablesGlobales.puntosj1j2j3[1]){
                VariablesGlobales.puntosj1j2j3[1]=puntuacion;
            }
            Intent irApuntuacionObtenida=new Intent(this,PuntuacionObtenida.class);
            startActivity(irApuntuacionObtenida);
            // finish() removes the quiz from the back stack, so leaving the score screen does not
            // return to a finished game.
            finish();
        }
    }
}

/*
 * Converts three colour-band choices into a resistance value and shows it. onCreate fills three
 * spinners from string-array resources. The button handler reads each spinner's selected position
 * as a number, builds a two-digit value from the first two and a power of ten from the third, and
 * shows a warning when the digit pair is missing from VariablesGlobales.valoresNormalizados. It
 * then paints each band's swatch from the RGB tables in VariablesGlobales, indexed by those same
 * positions, and writes the formatted value with an Ω unit. All results live in fields that each
 * click overwrites.
 */
package com.example.vir;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class MuestraValor extends AppCompatActivity {

    /**
     * The three band views only show a background colour; mensajeNoEsE12TxtV is the warning that
     * each click sets to visible or invisible.
     */
    private TextView valorCalculadoEnMuestraValorTxtV, banda1ColorEnMuestraValorTxtV, banda2ColorEnMuestraValorTxtV, banda3ColorMultipEnMuestraValorTxtV, mensajeNoEsE12TxtV;
    private String valorCalculadoDeLaResistenciaStr;
    /**
     * red, green and blue are scratch values reused for each of the three bands in turn, so each
     * must be set right before its Color.rgb call.
     */
    private int  valorCifrasResistenciaEnOhmiosInt, valorNumericoPrimeraCifraInt, valorNumericoSegundaCifraInt,
            valorMultiplicadorResistenciaInt, red, green, blue;
    private Spinner desplegableBanda1EnMuestraValorSpn, desplegableBanda2EnMuestraValorSpn, desplegableBanda3EnMuestraValorSpn;
    private boolean mostrarmensajeBool;
    /**
     * Holds the value in ohms, which can be fractional because the multiplier exponent goes down
     * to -2.
     */
    private double valorCalculadoDeLaResistenciaDblNum;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_muestra_valor);

        banda1ColorEnMuestraValorTxtV = (TextView) findViewById(R.id.banda1ColorEnMuestraValorTxtV);
        banda2ColorEnMuestraValorTxtV = (TextView) findViewById(R.id.banda2ColorEnMuestraValorTxtV);
        banda3ColorMultipEnMuestraValorTxtV = (TextView) findViewById(R.id.banda3ColorMultipEnMuestraValorTxtV);
        valorCalculadoEnMuestraValorTxtV = (TextView) findViewById(R.id.valorCalculadoEnMuestraValorTxtV);
        mensajeNoEsE12TxtV = (TextView) findViewById(R.id.mensajeNoEsE12TxtV);

        // The first two spinners share the colores_cifras list and the third uses
        // colores_multiplicadores; the handler depends on each list's order, since a selected
        // position is used directly as a digit or exponent.
        desplegableBanda1EnMuestraValorSpn = (Spinner) findViewById(R.id.desplegableBanda1EnMuestraValorSpn);
        desplegableBanda2EnMuestraValorSpn = (Spinner) findViewById(R.id.desplegableBanda2EnMuestraValorSpn);
        desplegableBanda3EnMuestraValorSpn = (Spinner) findViewById(R.id.desplegableBanda3EnMuestraValorSpn);


//ARRAY ADAPTER (items del spiner)
        ArrayAdapter<CharSequence> banda1AdaptadorArray2Spinner = ArrayAdapter.createFromResource(this,
                R.array.colores_cifras, android.R.layout.simple_spinner_dropdown_item);
        //usar el array con el spiner
        desplegableBanda1EnMuestraValorSpn.setAdapter(banda1AdaptadorArray2Spinner);

        //ARRAY ADAPTER (items del spiner)
        ArrayAdapter<CharSequence> banda2AdaptadorArray2Spinner = ArrayAdapter.createFromResource(this,
                R.array.colores_cifras, android.R.layout.simple_spinner_dropdown_item);
        //usar el array con el spiner
        desplegableBanda2EnMuestraValorSpn.setAdapter(banda2AdaptadorArray2Spinner);

        //ARRAY ADAPTER (items del spiner)
        ArrayAdapter<CharSequence> banda3AdaptadorArray2Spinner = ArrayAdapter.createFromResource(this,
                R.array.colores_multiplicadores, android.R.layout.simple_spinner_dropdown_item);
        //usar el array con el spiner
        desplegableBanda3EnMuestraValorSpn.setAdapter(banda3AdaptadorArray2Spinner);

    }

    /**
     * Its public void (View) signature is the form a layout's android:onClick attribute calls. The
     * positions must be read first, because the value, the check, the colours and the text are all
     * derived from them.
     */
    public void enviarDatosdelosSpinnersEnMuestraValorBtn(View view){


       //recoger datos del spinners y pasarlos a int
        valorNumericoPrimeraCifraInt = desplegableBanda1EnMuestraValorSpn.getSelectedItemPosition();

        // The position doubles as the digit: position n is digit n.
        valorNumericoSegundaCifraInt = desplegableBanda2EnMuestraValorSpn.getSelectedItemPosition();

        // This position is shifted down by 2 below, so position 0 means ×10^-2 and position 2
        // means ×1, in line with VariablesGlobales.valoresMultiplicadoresColores.
        valorMultiplicadorResistenciaInt = desplegableBanda3EnMuestraValorSpn.getSelectedItemPosition();


        //calcular valor de resistencia
        valorCifrasResistenciaEnOhmiosInt = (valorNumericoPrimeraCifraInt * 10) + valorNumericoSegundaCifraInt;

        //si el valor de las cifras no es un numero incluido en valoresNormalizados mostrar mensaje
        mostrarmensajeBool = true;

        // Linear search in which the flag starts true and drops to false only on an exact match:
        // digits 4 and 7 give 47, which is in the list, while 4 and 8 give 48, which is not.
        for (byte i = 0; i < VariablesGlobales.valoresNormalizados.length; i++) {
            if (valorCifrasResistenciaEnOhmiosInt == VariablesGlobales.valoresNormalizados[i]) {
                mostrarmensajeBool = false;
                break;
            }
        }

        // INVISIBLE hides the warning but keeps its layout space, so the other views don't shift
        // between clicks.
        if (mostrarmensajeBool) {
            mensajeNoEsE12TxtV.setVisibility(View.VISIBLE);
        } else {
            mensajeNoEsE12TxtV.setVisibility(View.INVISIBLE);
        }

        //calcular valor de la resistencia en ohmios
        valorCalculadoDeLaResistenciaDblNum = valorCifrasResistenciaEnOhmiosInt * Math.pow(10, (valorMultiplicadorResistenciaInt - 2));




//============ calcular colores
        //busqueda del color en el array//
        //primer color----------------------------------------------
        red = VariablesGlobales.red__Hex[valorNumericoPrimeraCifraInt];
        green = VariablesGlobales.greenHex[valorNumericoPrimeraCifraInt];
        blue = VariablesGlobales.blue_Hex[valorNumericoPrimeraCifraInt];
        // Both digit bands index red__Hex, greenHex and blue_Hex with the digit itself, so a
        // digit's colour comes from the same slot in all three tables.
        banda1ColorEnMuestraValorTxtV.setBackgroundColor(Color.rgb(red, green, blue));

        //segundo color----------------------------------------------
        red = VariablesGlobales.red__Hex[valorNumericoSegundaCifraInt];
        green = VariablesGlobales.greenHex[valorNumericoSegundaCifraInt];
        blue = VariablesGlobales.blue_Hex[valorNumericoSegundaCifraInt];
        banda2ColorEnMuestraValorTxtV.setBackgroundColor(Color.rgb(red, green, blue));

        //tercer color----------------------------------------------
        red = VariablesGlobales.m_red__Hex[valorMultiplicadorResistenciaInt];
        green = VariablesGlobales.m_greenHex[valorMultiplicadorResistenciaInt];
        blue = VariablesGlobales.m_blue_Hex[valorMultiplicadorResistenciaInt];
        // The multiplier band uses the separate m_ tables, indexed by spinner position rather than
        // by exponent.
        banda3ColorMultipEnMuestraValorTxtV.setBackgroundColor(Color.rgb(red, green, blue));


//PonerValroCalculadoEnTxtV
        if (valorCalculadoDeLaResistenciaDblNum >= 10000000 ){ //10M
            // From 10 MΩ up, the two digits are printed alone: 4, 7 with multiplier position 8
            // gives 47 × 10^6 and the text "47 MΩ".
            valorCalculadoDeLaResistenciaStr = String.valueOf(valorCifrasResistenciaEnOhmiosInt) + " MΩ";

        }else if(valorCalculadoDeLaResistenciaDblNum >= 1000000 ){ //1M
            // Whole megohms become an integer, so 1, 0 at position 7 gives 1 000 000 and "1 MΩ";
            // otherwise the digits go either side of the unit letter, so 4, 7 at position 7 gives
            // 4 700 000 and "4M7 Ω".
            if(valorCalculadoDeLaResistenciaDblNum % 1000000 == 0){
                // The cast binds before the division, so this divides the truncated int value.
                valorCalculadoDeLaResistenciaStr = String.valueOf((int) valorCalculadoDeLaResistenciaDblNum / 1000000) + " MΩ";

            }else {
                valorCalculadoDeLaResistenciaStr = String.valueOf(valorNumericoPrimeraCifraInt)
                      + "M" + String.valueOf(valorNumericoSegundaCifraInt) + " Ω";
            }
        }else if(valorCalculadoDeLaResistenciaDblNum >= 10000 ){ //10k
            // For example, 4, 7 at position 5 gives 47 000 and "47 kΩ", and 4, 7 at position 6
            // gives 470 000 and "470 kΩ".
            valorCalculadoDeLaResistenciaStr = String.valueOf((int) valorCalculadoDeLaResistenciaDblNum / 1000) + " kΩ";

        }else if(valorCalculadoDeLaResistenciaDblNum >= 1000 ){ //1k
            // Same pattern as the megohm branch: 1, 0 at position 5 gives 1 000 and "1 kΩ", while
            // 4, 7 at position 4 gives 4 700 and "4k7 Ω".
            if(valorCalculadoDeLaResistenciaDblNum % 1000 == 0 ){
                valorCalculadoDeLaResistenciaStr = String.valueOf((int) valorCalculadoDeLaResistenciaDblNum / 1000) + " kΩ";

            }else{
                valorCalculadoDeLaResistenciaStr = String.valueOf(valorNumericoPrimeraCifraInt)
                        + "k" + String.valueOf(valorNumericoSegundaCifraInt) + " Ω";
            }
        }else if(valorCalculadoDeLaResistenciaDblNum >= 1 ){
            // Multiplying by 10 and taking the remainder tests for a tenths digit: 4, 7 at
            // position 3 gives 470 and "470 Ω", while 4, 7 at position 1 gives 4.7, so the text
            // "4.7 Ω" is built from the digits.
            if((valorCalculadoDeLaResistenciaDblNum * 10) % 10 == 0){
                valorCalculadoDeLaResistenciaStr = String.valueOf((int) valorCalculadoDeLaResistenciaDblNum) + " Ω";

            }else{
                valorCalculadoDeLaResistenciaStr = String.valueOf(valorNumericoPrimeraCifraInt)
                        + "." + String.valueOf(valorNumericoSegundaCifraInt) + " Ω";
            }
        }else if(valorCalculadoDeLaResistenciaDblNum >= 0.1 ){
            // For example, 4, 7 at position 0 gives 0.47 and "0.47 Ω", and 0, 5 at position 1
            // gives 0.5 and "0.5 Ω".
            valorCalculadoDeLaResistenciaStr = "0." + String.valueOf(valorCifrasResistenciaEnOhmiosInt) + " Ω";
        }else{
            // Reached with first digit 0 at position 0, so 0, 5 gives 0.05 and "0.05 Ω"; digits 0,
            // 0 at any position give 0 and end here as "0.00 Ω".
            valorCalculadoDeLaResistenciaStr = "0.0" + String.valueOf(valorCifrasResistenciaEnOhmiosInt) + " Ω";
        }

        // Only the formatted string is shown; the numeric value stays in its field until the next
        // click.
        valorCalculadoEnMuestraValorTxtV.setText(valorCalculadoDeLaResistenciaStr);

    }

}

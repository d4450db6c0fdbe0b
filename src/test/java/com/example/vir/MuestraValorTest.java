/*
 * Checks MuestraValor, which turns three colour-band spinner positions into a resistance value.
 * Each test starts from a freshly built screen. The calcular helper sets the spinners, presses the
 * button and returns the text. From the cases, multiplier position p scales the two digits by
 * 10^(p-2): 4, 7, 4 gives 47 × 100 = 4700, shown "4k7 Ω".
 */
package com.example.vir;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MuestraValorTest {

    private MuestraValor pantalla;

    @Before
    public void abrir() {
        pantalla = Robolectric.buildActivity(MuestraValor.class).setup().get();
    }

    /** Picks the three colours by their spinner positions, presses the button, returns the value. */
    private String calcular(int cifra1, int cifra2, int multiplicador) {
        ((Spinner) pantalla.findViewById(R.id.desplegableBanda1EnMuestraValorSpn)).setSelection(cifra1);
        ((Spinner) pantalla.findViewById(R.id.desplegableBanda2EnMuestraValorSpn)).setSelection(cifra2);
        ((Spinner) pantalla.findViewById(R.id.desplegableBanda3EnMuestraValorSpn)).setSelection(multiplicador);
        // Selections are set without idling the looper, so the button handler must read the
        // spinners' current positions itself.
        pantalla.findViewById(R.id.enviarDatosdelosSpinnersEnMuestraValorBtn).performClick();
        return ((TextView) pantalla.findViewById(R.id.valorCalculadoEnMuestraValorTxtV)).getText().toString();
    }

    private int fondo(int id) {
        return ((ColorDrawable) pantalla.findViewById(id).getBackground()).getColor();
    }

    @Test
    public void amarilloVioletaRojoEs4k7YPintaLasBandas() {
        // The band 3 view shows the colour at multiplier position 4, red here, alongside the digit
        // bands.
        assertEquals("4k7 Ω", calcular(4, 7, 4));
        assertEquals(Color.rgb(0xff, 0xff, 0x0), fondo(R.id.banda1ColorEnMuestraValorTxtV));
        assertEquals(Color.rgb(0x80, 0x0, 0x80), fondo(R.id.banda2ColorEnMuestraValorTxtV));
        assertEquals(Color.rgb(0xff, 0x0, 0x0), fondo(R.id.banda3ColorMultipEnMuestraValorTxtV));
        View mensaje = pantalla.findViewById(R.id.mensajeNoEsE12TxtV);
        assertEquals(View.INVISIBLE, mensaje.getVisibility());

        // Digits 1 and 1 give 11, which is not in the E12 series, so the warning becomes visible.
        calcular(1, 1, 4);
        assertEquals(View.VISIBLE, mensaje.getVisibility());
    }

    @Test
    public void cadaEscalaTieneSuNotacion() {
        // Whole kilo or mega values keep the unit after the digits, e.g. 2, 2, 5 → 22 × 1000 = "22
        // kΩ". A fractional one uses the letter as decimal point, e.g. 1, 2, 7 → 12 × 100000 =
        // "1M2 Ω". Below ten, a dot is used, e.g. 0, 5, 0 → 5 × 0.01 = "0.05 Ω".
        assertEquals("47 MΩ", calcular(4, 7, 8));
        assertEquals("1 MΩ", calcular(1, 0, 7));
        assertEquals("1M2 Ω", calcular(1, 2, 7));
        assertEquals("22 kΩ", calcular(2, 2, 5));
        assertEquals("1 kΩ", calcular(1, 0, 4));
        assertEquals("47 Ω", calcular(4, 7, 2));
        assertEquals("1 Ω", calcular(1, 0, 1));
        assertEquals("4.7 Ω", calcular(4, 7, 1));
        assertEquals("0.47 Ω", calcular(4, 7, 0));
        assertEquals("0.05 Ω", calcular(0, 5, 0));
    }
}

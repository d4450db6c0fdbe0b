/*
 * Checks the table screens: each button in DatosE12 must start MostarImagen with its own drawable
 * id in the "numeroDelRecursoImagen" extra. MostarImagen must then show exactly the drawable it
 * receives.
 */
package com.example.vir;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TablasTest {

    @Test
    public void cadaBotonDeDatosE12AbreSuTabla() {
        DatosE12 datos = Robolectric.buildActivity(DatosE12.class).setup().get();
        // Each row pairs a DatosE12 button id with the drawable its click must send.
        int[][] botones = {
                {R.id.verTablaValoresE6Btn, R.drawable.ic_valores_norma_e6_resistencias_con_tolerancias},
                {R.id.verTablaValoresE24Btn, R.drawable.ic_valores_norma_e24},
                {R.id.verTablaValoresE12Btn, R.drawable.ic_valores_norma_e12_resistencias_con_tolerancias},
                {R.id.verTablaValoresE12TolOroBtn, R.drawable.ic_valores_norma_e12_resistencias_con_tolerancia_oro_5},
                {R.id.verTablaE6E12E24Btn, R.drawable.ic_tabla_valores_e6_e12_e24_t}};
        for (int[] boton : botones) {
            datos.findViewById(boton[0]).performClick();
            // Taking the next started intent removes it from the queue, so each button is checked
            // only against its own click.
            Intent abierto = shadowOf(datos).getNextStartedActivity();
            assertEquals(MostarImagen.class.getName(), abierto.getComponent().getClassName());
            // The default 0 names no resource, so a missing extra fails the comparison.
            assertEquals(boton[1], abierto.getIntExtra("numeroDelRecursoImagen", 0));
        }
    }

    @Test
    public void mostarImagenMuestraElDrawableRecibido() {
        Intent intent = new Intent().putExtra("numeroDelRecursoImagen", R.drawable.ic_valores_norma_e24);
        MostarImagen pantalla = Robolectric.buildActivity(MostarImagen.class, intent).setup().get();
        ImageView imagen = pantalla.findViewById(R.id.imagenEnMostarImagenImgV);
        // Robolectric records the resource id a drawable was loaded from, which proves which image
        // the ImageView shows.
        assertEquals(R.drawable.ic_valores_norma_e24, shadowOf(imagen.getDrawable()).getCreatedFromResId());
    }
}

/*
 * Checks the app's entry path under Robolectric. The test resolves the MAIN/LAUNCHER intent
 * through the package manager and builds that activity. It then clicks each menu button, reads the
 * intent the click queued, and builds the target screen with that same intent. This proves every
 * screen opens and that the table button passes the expected drawable.
 */
package com.example.vir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as a launcher does: the MAIN/LAUNCHER activity that the manifest names, then
 * each menu button and the screen it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class InicioAppTest {

    @Test
    public void elLanzadorAbreElMenuYCadaBotonSuPantalla() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent lanzador = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        // Resolution goes through the merged manifest, so a missing or renamed launcher entry
        // gives null here and the next line fails with a NullPointerException.
        ResolveInfo inicio = app.getPackageManager().resolveActivity(lanzador, 0);
        // asSubclass throws ClassCastException if the resolved class is not an Activity; setup()
        // drives the activity through create, start and resume so its buttons exist and have
        // listeners.
        Activity menu = Robolectric.buildActivity(
                Class.forName(inicio.activityInfo.name).asSubclass(Activity.class), lanzador).setup().get();
        assertTrue(menu instanceof PantallaSeleccion);

        // Each row pairs a menu button id with the activity class its click must start; the casts
        // in the loop rely on this Integer/Class order.
        Object[][] botones = {
                {R.id.datosValoresE12Btn, DatosE12.class},
                {R.id.muestraValorEnPantallaSeleccionBtn, MuestraValor.class},
                {R.id.tablaE12Btn, MostarImagen.class},
                {R.id.juegoValoresE12Btn, JuegoValoresNormalizados.class},
                {R.id.juegoAdivinaColoresE12Btn, JuegoAcertarColor.class},
                {R.id.juegoAdivinaValoresE12Btn, JuegoAcertarValor.class}};
        for (Object[] boton : botones) {
            menu.findViewById((Integer) boton[0]).performClick();
            // getNextStartedActivity removes the intent from Robolectric's queue, so every click
            // is checked against only the intent it started; if a click starts nothing, this
            // returns null and the assertion throws.
            Intent abierto = shadowOf(menu).getNextStartedActivity();
            Class<? extends Activity> pantalla = ((Class<?>) boton[1]).asSubclass(Activity.class);
            assertEquals(pantalla.getName(), abierto.getComponent().getClassName());
            // Building the screen with the received intent runs its onCreate against the real
            // extras, so a screen that crashes on its own input fails the test.
            Robolectric.buildActivity(pantalla, abierto).setup();
        }
        // The loop already consumed the table button's intent, so the button is clicked again to
        // inspect its extra.
        menu.findViewById(R.id.tablaE12Btn).performClick();
        assertEquals(R.drawable.ic_valores_comerciales_resistencias_e12,
                shadowOf(menu).getNextStartedActivity().getIntExtra("numeroDelRecursoImagen", 0));
    }
}

/*
 * Plays the three quiz activities with Robolectric and checks scoring. Each game asks ten
 * questions. The helpers read private fields by reflection to learn the random answer, pick
 * spinner positions or buttons, and press send. They then check the toast, the four-second lock on
 * the button, and that the game opens PuntuacionObtenida and finishes. Each test plays twice with
 * fewer hits the second time, to show the static score array keeps the best score. Index 0 belongs
 * to JuegoValoresNormalizados, 1 to JuegoAcertarColor and 2 to JuegoAcertarValor.
 */
package com.example.vir;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Plays each quiz through its ten questions. The question is random, so the tests read the
 * answer that the game holds, and for JuegoAcertarValor set it.
 */
@RunWith(RobolectricTestRunner.class)
public class JuegosTest {

    /**
     * puntosj1j2j3 is static and outlives a single test, so it is reset first; otherwise one
     * test's best score would leak into the next.
     */
    @Before
    public void sinPuntuaciones() {
        VariablesGlobales.puntosj1j2j3 = new int[] {0, 0, 0};
    }

    private static Field campo(Activity juego, String nombre) throws Exception {
        // getDeclaredField finds only fields declared on the activity's own class, not inherited
        // ones, and setAccessible opens private fields for reading and writing.
        Field campo = juego.getClass().getDeclaredField(nombre);
        campo.setAccessible(true);
        return campo;
    }

    private static void elegir(Activity juego, int id, int posicion) {
        ((Spinner) juego.findViewById(id)).setSelection(posicion);
        // Idling the main looper runs the queued spinner selection callback, so the game sees the
        // new choice before the next step.
        shadowOf(getMainLooper()).idle();
    }

    private static String texto(Activity juego, int id) {
        return ((TextView) juego.findViewById(id)).getText().toString();
    }

    private static int fondo(Activity juego, int id) {
        // The cast holds only while the view's background is a plain ColorDrawable.
        return ((ColorDrawable) juego.findViewById(id).getBackground()).getColor();
    }

    /** Taps the button, which stays off for 4 seconds, and checks what the toast says. */
    private static void enviar(Button boton, boolean acierto) {
        boton.performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().contains(acierto ? "Acertaste" : "Fallaste"));
        assertFalse(boton.isEnabled());
        // Advancing the paused main-looper clock by four seconds runs the delayed task that turns
        // the button back on.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(boton.isEnabled());
    }

    private static void terminado(Activity juego) {
        // After the tenth answer the game must have queued PuntuacionObtenida and called finish().
        assertEquals(PuntuacionObtenida.class.getName(),
                shadowOf(juego).getNextStartedActivity().getComponent().getClassName());
        assertTrue(juego.isFinishing());
    }

    private static void jugarAcertarColor(int aciertos) throws Exception {
        JuegoAcertarColor juego = Robolectric.buildActivity(JuegoAcertarColor.class).setup().get();
        for (int pregunta = 0; pregunta < 10; pregunta++) {
            int cifra1 = campo(juego, "valorNumericoPrimeraCifraInt").getInt(juego);
            int cifra2 = campo(juego, "valorNumericoSegundaCifraInt").getInt(juego);
            int multiplicador = campo(juego, "numMulRandomInt").getInt(juego);
            // The first aciertos questions are answered right and the rest wrong, so aciertos is
            // the expected score.
            boolean acierto = pregunta < aciertos;
            // A wrong answer shifts only the first digit by one modulo 10, e.g. 9 becomes 0, so it
            // always differs from the right digit.
            elegir(juego, R.id.desplegableJuegoAcertarColorBanda1Spn, acierto ? cifra1 : (cifra1 + 1) % 10);
            elegir(juego, R.id.desplegableJuegoAcertarColorBanda2Spn, cifra2);
            elegir(juego, R.id.desplegableJuegoAcertarColorBanda3Spn, multiplicador);
            enviar(juego.findViewById(R.id.enviarValorenJuegoAcertarColorBtn), acierto);
            // The digits were read before the click because the game then draws a new question;
            // the previous-answer text must name the question just answered.
            assertEquals(VariablesGlobales.colores[cifra1] + "\n" + VariablesGlobales.colores[cifra2] + "\n"
                    + VariablesGlobales.multiplicadores[multiplicador],
                    texto(juego, R.id.valorAnteriorEnJuegoAcertarColorTxtV));
        }
        terminado(juego);
    }

    @Test
    public void acertarColorPuntuaYGuardaSuMejorPuntuacion() throws Exception {
        jugarAcertarColor(2);
        assertEquals(2, VariablesGlobales.puntosj1j2j3[1]);
        jugarAcertarColor(1);
        // A second game with one hit leaves 2 in place, so only a higher score replaces the stored
        // one.
        assertEquals(2, VariablesGlobales.puntosj1j2j3[1]);
    }

    private static void jugarAcertarValor(int aciertos) throws Exception {
        JuegoAcertarValor juego = Robolectric.buildActivity(JuegoAcertarValor.class).setup().get();
        for (int pregunta = 0; pregunta < 10; pregunta++) {
            int cifra = campo(juego, "valorNumericoPrimeraCifraInt").getInt(juego);
            int multiplicador = campo(juego, "numMulRandomInt").getInt(juego);
            // Band colours are rebuilt from the RGB tables at the drawn digit and multiplier
            // index, checking the game paints its own question.
            assertEquals(Color.rgb(VariablesGlobales.red__Hex[cifra], VariablesGlobales.greenHex[cifra],
                    VariablesGlobales.blue_Hex[cifra]), fondo(juego, R.id.banda1ColorenJuegoAcertarValorTxtV));
            assertEquals(Color.rgb(VariablesGlobales.m_red__Hex[multiplicador], VariablesGlobales.m_greenHex[multiplicador],
                    VariablesGlobales.m_blue_Hex[multiplicador]), fondo(juego, R.id.banda3ColorMultipenJuegoAcertarValorTxtV));
            // amarillo, violeta, rojo
            campo(juego, "valorNumericoPrimeraCifraInt").setInt(juego, 4);
            // The answer is forced to 4, 7 and multiplier index 2, i.e. 47 × 100 = 4700, whose
            // notation is "4k7".
            campo(juego, "valorNumericoSegundaCifraInt").setInt(juego, 7);
            campo(juego, "valorMultiplicadorInt").setInt(juego, 2);
            boolean acierto = pregunta < aciertos;
            // "4.7k" has the same value but another notation and must count as a miss; "4k7 " is
            // padded to four characters, one per spinner.
            String respuesta = acierto ? "4k7 " : "4.7k";
            int[] desplegables = {R.id.desplegableJuegoAcertarValorSpn1, R.id.desplegableJuegoAcertarValorSpn2,
                    R.id.desplegableJuegoAcertarValorSpn3, R.id.desplegableJuegoAcertarValorSpn4};
            for (int i = 0; i < 4; i++) {
                // Each character is turned into a spinner position by its index in
                // arrayJuegoAcertarValor, so every character, the space included, must be an entry
                // there.
                elegir(juego, desplegables[i], Arrays.asList(VariablesGlobales.arrayJuegoAcertarValor)
                        .indexOf(respuesta.substring(i, i + 1)));
            }
            // The chosen characters are joined, trimmed and followed by Ω, so the padding space
            // shows as nothing: "4k7Ω".
            assertEquals(respuesta.trim() + "Ω", texto(juego, R.id.valorParaEnviarJuegoAcertarValorTxtV));
            enviar(juego.findViewById(R.id.enviarValorenJuegoAcertarValorBtn), acierto);
            // The previous-value line shows the right answer whether the guess hit or missed.
            assertEquals("Valor anterior:\n4k7Ω", texto(juego, R.id.valorAnteriorEnJuegoAcertarValorTxtV));
        }
        terminado(juego);
    }

    @Test
    public void acertarValorPuntuaYGuardaSuMejorPuntuacion() throws Exception {
        jugarAcertarValor(3);
        assertEquals(3, VariablesGlobales.puntosj1j2j3[2]);
        jugarAcertarValor(0);
        assertEquals(3, VariablesGlobales.puntosj1j2j3[2]);
    }

    private static void jugarValoresNormalizados(int aciertos) {
        JuegoValoresNormalizados juego = Robolectric.buildActivity(JuegoValoresNormalizados.class).setup().get();
        Button[] botones = {juego.findViewById(R.id.juegoValorE12BtnI), juego.findViewById(R.id.juegoValorE12BtnC),
                juego.findViewById(R.id.juegoValorE12BtnD)};
        for (int pregunta = 0; pregunta < 10; pregunta++) {
            int correcto = -1;
            for (int i = 0; i < 3; i++) {
                String valor = botones[i].getText().toString();
                // A button counts as correct when its text equals String.valueOf of an E12 value;
                // the assertion below fails if two buttons match.
                if (Arrays.stream(VariablesGlobales.valoresNormalizados).anyMatch(v -> valor.equals(String.valueOf(v)))) {
                    assertEquals("solo un valor E12", -1, correcto);
                    correcto = i;
                }
            }
            boolean acierto = pregunta < aciertos;
            // A miss presses the next button modulo 3, e.g. correct 2 gives 0, which is never the
            // correct one.
            enviar(botones[acierto ? correcto : (correcto + 1) % 3], acierto);
        }
        terminado(juego);
    }

    @Test
    public void valoresNormalizadosPuntuaYGuardaSuMejorPuntuacion() {
        jugarValoresNormalizados(4);
        assertEquals(4, VariablesGlobales.puntosj1j2j3[0]);
        jugarValoresNormalizados(2);
        assertEquals(4, VariablesGlobales.puntosj1j2j3[0]);
    }

    @Test
    public void puntuacionObtenidaMuestraLasTres() {
        // PuntuacionObtenida only reads the static array, so setting it directly is enough.
        VariablesGlobales.puntosj1j2j3 = new int[] {3, 5, 7};
        PuntuacionObtenida puntuacion = Robolectric.buildActivity(PuntuacionObtenida.class).setup().get();
        assertEquals("3", texto(puntuacion, R.id.puntuacionObtenidaTxtV2J1));
        assertEquals("5", texto(puntuacion, R.id.puntuacionObtenidaTxtV2J2));
        assertEquals("7", texto(puntuacion, R.id.puntuacionObtenidaTxtV2J3));
    }
}

package com.example.vir;

public class VariablesGlobales {
     //Array de habilitados (10-12-15-18-22-27-33-39-47-56-68-82)
    public static int[] valoresNormalizados = {10, 12, 15, 18, 22, 27, 33, 39, 47, 56, 68, 82};
    //Array de primera cifra
    public static int[] primeraCifra = {1, 1, 1, 1, 2, 2, 3, 3, 4, 5, 6, 8};
    //Array de segunda cifra
    public static int[] segundaCifra = {0, 2, 5, 8, 2, 7, 3, 9, 7, 6, 8, 2};

//arrays de colores de las bandas de cifras RGB con valores hex

    public static int[] red__Hex = {0x0, 0x8b, 0xff, 0xff, 0xff, 0x0, 0x0, 0x80, 0x80, 0xff, 0xff, 0xc0};

    /**
     * Color tables are indexed by band digit 0 to 9; the first ten entries are used for digits,
     * and entries 10 and 11 are never reached by digit indexes.
     */
    public static int[] greenHex = {0x0, 0x45, 0x0, 0x8c, 0xff, 0xff, 0x0, 0x0, 0x80, 0xff, 0xd7, 0xc0};
    public static int[] blue_Hex = {0x0, 0x13, 0x0, 0x0, 0x0, 0x0, 0xff, 0x80, 0x80, 0xff, 0x0, 0xc0};
    //array de Strings de los colores
    public static  String[] colores = {"Negro", "Marron", "Rojo", "Naranja", "Amarillo", "Verde",
            "Azul", "Violeta", "Gris", "Blanco"};
    /**
     * Index i in colores and in colors names the same color, and both follow digit order.
     */
    public static  String[] colors = {"Black","Brown","Red","Orange","Yellow","Green","Blue","Violet",
        "Gray","White"};
    //Array de valores del multiplicador
    public static  int[] valoresMultiplicadoresColores = {-2, -1, 0, 1, 2, 3, 4, 5, 6};
    //array de Strings de los multiplicadores
    public static  String[] multiplicadores = {"Plata", "Oro", "Negro", "Marron", "Rojo", "Naranja",
            "Amarillo", "Verde", "Azul"};
    /**
     * Multiplier names, values and RGB tables all share one index order, silver first, matching
     * the exponent offset of 2 used when computing the value.
     */
    public static  String[] multipliers = {"Silver","Gold","Black","Brown","Red","Orange","Yellow","Green","Blue"};

    //array de colores Multiplicadores RGB con valores hex
    public static int[] m_red__Hex = {0xc0, 0xff, 0x0, 0x8b, 0xff, 0xff, 0xff, 0x0, 0x0};
    public static int[] m_greenHex = {0xc0, 0xd7, 0x0, 0x45, 0x0, 0x8c, 0xff, 0xff, 0x0};
    public static int[] m_blue_Hex = {0xc0, 0x0, 0x0, 0x13, 0x0, 0x0, 0x0, 0x0, 0xff};


    /**
     * Holds one score per player and is shared static state, so it lasts only while the process
     * lives.
     */
    public static  int[] puntosj1j2j3 = {0, 0, 0};
    public static String[] arrayJuegoAcertarValor = {" ", "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", ".", "k", "M"};
}

package com.example.shuai.anantexi.base;

/**
 * State shared across screens and services for the life of the process.
 */
public class Constants {

    // set once the websocket has connected and order listening is resumed
    public static boolean CANSTARTLISTENER = false;
    // AMap track service and terminal ids, taken from the driver's info
    public static long SERVICE_ID = 0;
    public static long tid = 0;
    public static String TERMINAL_NAME = "";
    public static boolean isListening = false;
    // 1 once the welcome has been spoken in this process
    public static int MWELCOME = 0;
}

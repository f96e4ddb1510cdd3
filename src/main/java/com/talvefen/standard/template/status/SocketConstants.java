/*
 * Shared string constants: the timer markers pair an id with -1.
 */
package com.talvefen.standard.template.status;

public class SocketConstants {

    public static final String NO_VALUE = "-1";
    public static final String NO_TIMER01 = "01,-1";
    public static final String NO_TIMER02 = "02, -1";
}

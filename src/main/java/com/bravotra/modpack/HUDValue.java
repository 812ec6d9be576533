/*
 * Holds one overlay entry: the option key that enables it, plus either label/value pairs or a
 * single text line with RGB colour. isEnabled looks the option up through Static.getBooleanOption
 * on every call, so a settings change shows on the next frame.
 */
package com.bravotra.modpack;

import java.util.List;

import scala.Tuple2;

class HUDValue {

    private String optionString;
    /**
     * Set only by the pair constructor; text and the colour fields are set only by the single-line
     * constructor.
     */
    private List<Tuple2<String, String>> values;
    private String text;
    private int red;
    private int green;
    private int blue;

    public HUDValue(String optionString, List<Tuple2<String, String>> values) {

        this.optionString = optionString;
        this.values = values;
    }

    /**
     * One line of text in one colour, as the older overlay draws it.
     */
    public HUDValue(String optionString, String text, int red, int green, int blue) {

        this.optionString = optionString;
        this.text = text;
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    public boolean isEnabled() {
        return Static.getBooleanOption(optionString);
    }

    public List<Tuple2<String, String>> getValues() {
        return values;
    }

    public String getText() {
        return text;
    }

    public int getRed() {
        return red;
    }

    public int getGreen() {
        return green;
    }

    public int getBlue() {
        return blue;
    }
}

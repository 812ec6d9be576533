package com.bravotra.modpack;

import java.util.List;

import scala.Tuple2;

/**
 * One overlay entry: its rows are drawn only while the option named by optionString is on.
 */
class HUDValue {

    private String optionString;
    private List<Tuple2<String, String>> values;

    public HUDValue(String optionString, List<Tuple2<String, String>> values) {

        this.optionString = optionString;
        this.values = values;
    }

    /**
     * Checked on every call, so a changed option applies on the next frame.
     */
    public boolean isEnabled() {
        return Static.getBooleanOption(optionString);
    }

    public List<Tuple2<String, String>> getValues() {
        return values;
    }
}

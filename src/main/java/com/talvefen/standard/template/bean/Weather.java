/*
 * Holds the humidity text as sent, percent sign included, with no parsing to a number.
 */
package com.talvefen.standard.template.bean;

/**
 * Outdoor air answer; only the humidity ("65%") is read.
 */
public class Weather {

    private String humidity;

    public String getHumidity() { return humidity; }
    public void setHumidity(String humidity) { this.humidity = humidity; }
}

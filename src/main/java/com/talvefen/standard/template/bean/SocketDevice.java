/*
 * Adds Serializable to the SDK's Device so a list entry can travel in an Intent; no fields or
 * behaviour are added.
 */
package com.talvefen.standard.template.bean;

import com.talvefen.sdk.api.v2.bean.Device;

import java.io.Serializable;

/**
 * A device of the 2201 list. Travels between screens as the Serializable extra "mSocketDevice".
 */
public class SocketDevice extends Device implements Serializable {

    public SocketDevice() {
    }
}

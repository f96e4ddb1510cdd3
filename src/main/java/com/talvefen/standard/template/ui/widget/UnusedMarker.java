/*
 * Package-private class with only an empty constructor and no state or behaviour.
 */
package com.talvefen.standard.template.ui.widget;

class UnusedMarker {
    UnusedMarker() {
    }
}

/*
 * Extra per-country strings, each starting empty rather than null.
 */
package com.talvefen.standard.template.ui.widget.countryview;

public class CountryExtra {
    public String alias = "";
    public String flagUrl = "";
    public String remark = "";
}

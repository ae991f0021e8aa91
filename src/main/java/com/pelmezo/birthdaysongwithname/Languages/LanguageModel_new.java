/*
 * One language row: its code, its display name, its flag drawable id, and a select flag that the
 * adapter sets and clears as rows are clicked.
 */
package com.pelmezo.birthdaysongwithname.Languages;

public class LanguageModel_new {

    public String lan_code,lan_name;
    public boolean select;
    public int drawRes;

    public LanguageModel_new(String lan_code, String lan_name, boolean select, int drawRes) {
        this.lan_code = lan_code;
        this.lan_name = lan_name;
        this.select = select;
        this.drawRes = drawRes;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}

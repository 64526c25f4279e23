// Stand-in for Material MaterialCalendar: f0 is the calendar selector mode, O(m) switches it.
package com.google.android.material.datepicker;

public class j_2 {
    public int f0;

    public void O(int mode) {
        f0 = mode;
    }
}

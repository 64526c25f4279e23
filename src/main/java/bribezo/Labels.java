/*
 * Three label strings built at class load: one is the toString of Dispatcher(7), and two are
 * StringUtils.convert applied to the toString of Key(8) and of CalendarItemStyle(8).
 */
package bribezo;

import calendar.style.CalendarItemStyle;
import crashlytics.dispatch.Dispatcher;
import keys.Key;
import strings.StringUtils;

public abstract class Labels {
    public static final String RAW_LABEL = new Dispatcher(7).toString();
    public static final String KEY_LABEL = StringUtils.convert(new Key(8).toString());
    public static final String STYLE_LABEL = StringUtils.convert(new CalendarItemStyle(8).toString());
}

/*
 * Bundles several unrelated behaviours in one class, and only get() and toString() read the final
 * int type chosen at construction. The static create method reads a styled attribute set into four
 * insets, three color state lists, a pixel size and a shape model. It then hands them to the
 * six-argument constructor, which fixes type at 10 and passes each inset edge to a non-negativity
 * check. The static handleDeleteSurroundingText counts chars or code points around a collapsed
 * cursor, widens that range over any overlapping EmojiSpan, and deletes it inside a batch edit.
 * Other methods compare local and remote module versions, read package signatures, log failed
 * tasks and build strings from stored byte values.
 */
package calendar.style;

import module.ModuleSelection;

import model.Node;
import model.Result;

import util.ParcelReader;

import results.ResultHolder;

import transform.Transformer;

import dynamic.ModuleVersionPolicy;
import dynamic.ModuleVersions;

import provide.ValueProvider;

import styles.Styleables;

import resources.ResourceHelper;

import shape.FixedCornerSize;
import shape.ShapeModel;

import shared.SharedValues;

import boxes.ValueBox;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.util.Log;
import android.view.inputmethod.InputConnection;

import androidx.emoji2.text.EmojiSpan;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/**
 * Implements five interfaces at once. The only instance field is type, so two instances with the
 * same type give the same answers from every method here. The one exception is the default
 * toString branch, which includes each object's identity hash code.
 */
public class CalendarItemStyle implements Transformer, ResultHolder, ModuleVersionPolicy, ValueProvider, Continuation {
    /**
     * Public, static and not final, so every caller in the process shares one slot and any of them
     * can replace it. Like any static reference it holds null until something stores an instance.
     */
    public static CalendarItemStyle instance;
    /**
     * A second shared slot, independent of instance. It may hold the same object, a different one,
     * or null, depending on what callers store.
     */
    public static CalendarItemStyle otherInstance;
    /**
     * Set once per object: the one-argument constructor copies the caller's value, and the
     * six-argument constructor always writes 10. get() returns a shared default only for 20.
     * toString() has byte-built strings for 1, 2, 8, 9, 11, 12, 13 and 14, and every other value
     * falls to the default branches.
     */
    public final int type;

    /**
     * Accepts any int without a range check. An unknown value is not rejected here; it simply
     * lands in the default branch of get() and toString() later.
     */
    public CalendarItemStyle(int type) {
        this.type = type;
    }

    /**
     * Needs a non-null context and a non-zero style resource id. The returned object comes from
     * the six-argument constructor, so its type is always 10. Its toString therefore gives the
     * class name and hash, and its get() gives a fresh ValueBox(0).
     */
    public static CalendarItemStyle create(Context context, int styleResId) {
        // The condition is false only for a zero id, the one value that can never name a real
        // style resource. The message string is passed along so the check can report which
        // argument was bad.
        ParcelReader.checkArgument("Cannot create a CalendarItemStyle with a styleResId of 0", styleResId != 0);
        // The TypedArray is indexed by position within Styleables.CALENDAR_ITEM, not by attribute
        // id. Every numeric index below (0 to 9) therefore depends on the order of entries in that
        // array. Reordering it would silently swap insets, colors or shape references.
        TypedArray array = context.obtainStyledAttributes(styleResId, Styleables.CALENDAR_ITEM);
        // Reads index 0. A missing attribute yields the default 0. getDimensionPixelOffset
        // converts to pixels by truncating the fractional part.
        int dimensionPixelOffset = array.getDimensionPixelOffset(0, 0);
        // Reads index 2, not 1. This value ends up as the Rect's top edge because it is the second
        // constructor argument.
        int dimensionPixelOffset1 = array.getDimensionPixelOffset(2, 0);
        // Reads index 1, which becomes the Rect's right edge as the third argument. Indices 1 and
        // 2 are deliberately crossed relative to reading order.
        int dimensionPixelOffset2 = array.getDimensionPixelOffset(1, 0);
        int dimensionPixelOffset3 = array.getDimensionPixelOffset(3, 0);
        // Rect takes left, top, right, bottom. The edges therefore come from attribute indices 0,
        // 2, 1 and 3 in that order. For example, offsets of 4, 8, 6 and 2 pixels at indices 0 to 3
        // give Rect(4, 6, 8, 2).
        Rect rect = new Rect(dimensionPixelOffset, dimensionPixelOffset1, dimensionPixelOffset2, dimensionPixelOffset3);
        // Color lists are fetched through ResourceHelper with the context so that theme references
        // inside the attribute can be resolved. They come from indices 4, 9 and 7, in that order,
        // and keep that order as the first three constructor arguments.
        ColorStateList list = ResourceHelper.getColorStateList(context, array, 4);
        ColorStateList list1 = ResourceHelper.getColorStateList(context, array, 9);
        ColorStateList list2 = ResourceHelper.getColorStateList(context, array, 7);
        // Unlike the offsets above, getDimensionPixelSize rounds. It also keeps any non-zero
        // dimension at one pixel or more, so a tiny positive size never collapses to 0. An absent
        // attribute gives 0.
        int dimensionPixelSize = array.getDimensionPixelSize(8, 0);
        // The two resource ids at indices 5 and 6 both default to 0 when absent. The
        // FixedCornerSize(0) passed last gives the builder a zero corner size to use where the
        // referenced styles do not set one.
        ShapeModel shapeModel = ShapeModel.builder(context, array.getResourceId(5, 0), array.getResourceId(6, 0), new FixedCornerSize(0)).build();
        // Must come after the last read from the array. Calls on a recycled TypedArray throw, so
        // any new attribute read has to be placed above this line.
        array.recycle();
        // All six values are passed positionally: three color lists, the pixel size, the shape
        // model and the inset Rect. Changing the order here must match the constructor's parameter
        // order.
        return new CalendarItemStyle(list, list1, list2, dimensionPixelSize, shapeModel, rect);
    }

    // Deletes text around the cursor, widening the range so that emoji spans are removed whole
    public static boolean handleDeleteSurroundingText(InputConnection connection, Editable editable, int beforeLength, int afterLength, boolean inCodePoints) {
        // Stays false on every early exit. Only the branch that actually edits the Editable sets
        // it to true.
        boolean deleted = false;
        // Either object being null, or a negative length, makes the method return false without
        // touching the text.
        if (editable != null && connection != null && beforeLength >= 0 && afterLength >= 0) {
            // Selection returns -1 for either end when the Editable has no selection spans at all.
            int selectionStart = Selection.getSelectionStart(editable);
            int selectionEnd = Selection.getSelectionEnd(editable);
            // Only a collapsed cursor is handled. A real selection range with start different from
            // end falls through and returns false with nothing deleted.
            if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                int length;
                // With inCodePoints set, each surrogate pair counts as one unit of beforeLength or
                // afterLength instead of two chars.
                if (inCodePoints) {
                    // Counts the code points still to be stepped over going backwards from the
                    // cursor. The guard above already ensured beforeLength is at least 0.
                    int remaining = Math.max(beforeLength, 0);
                    int textLength = editable.length();
                    // When this labelled block is left, selectionStart holds either the new start
                    // of the deletion range or -1 for an invalid surrogate sequence.
                    startSearch: {
                        // If the cursor index lies outside the text, the condition fails and
                        // control drops straight to the -1 assignment.
                        if (selectionStart >= 0 && textLength >= selectionStart && remaining >= 0) {
                            // Each pass of this outer loop begins a fresh code point with no
                            // pending low surrogate. A completed pair breaks out of the inner loop
                            // to land back here.
                            invalidStart: while (true) {
                                int pendingSurrogate = 0;
                                while (true) {
                                    // Reaching zero means enough code points were passed.
                                    // selectionStart is then the first index to delete, and the
                                    // block is left with it intact.
                                    if (remaining == 0) {
                                        break startSearch;
                                    }
                                    // Steps one char to the left. Running off the front with no
                                    // half-finished pair clamps the start to 0. Asking for more
                                    // code points than exist therefore deletes back to the
                                    // beginning of the text.
                                    if (--selectionStart < 0) {
                                        // A low surrogate at index 0 with nothing before it cannot
                                        // form a pair, so the whole request is treated as invalid.
                                        if (pendingSurrogate != 0) {
                                            break invalidStart;
                                        }
                                        selectionStart = 0;
                                        break startSearch;
                                    }
                                    char charAt = editable.charAt(selectionStart);
                                    // A low surrogate seen on the previous step needs a high
                                    // surrogate immediately before it. Example: text x,H,L with
                                    // the cursor at 3 and one code point requested. Index 2 is L,
                                    // so it becomes pending. Index 1 is H, which completes the
                                    // pair and drops the count to 0, giving a start of 1. Two
                                    // chars are covered.
                                    if (pendingSurrogate != 0) {
                                        if (!Character.isHighSurrogate(charAt)) {
                                            break invalidStart;
                                        }
                                        remaining--;
                                        // Leaves only the inner loop. The outer loop then resets
                                        // pendingSurrogate to 0 before the next code point is
                                        // examined.
                                        break;
                                    }
                                    // An ordinary BMP char is one code point on its own, so the
                                    // count drops and scanning continues without any pending
                                    // state.
                                    if (!Character.isSurrogate(charAt)) {
                                        remaining--;
                                        continue;
                                    }
                                    // Walking backwards, a high surrogate met first has no low
                                    // surrogate after it inside the scanned range. This happens,
                                    // for example, when the cursor sits between H and L, and the
                                    // request is then rejected.
                                    if (Character.isHighSurrogate(charAt)) {
                                        break invalidStart;
                                    }
                                    // A low surrogate is only half of a code point. The next char
                                    // to the left must be checked before anything is counted.
                                    pendingSurrogate = 1;
                                }
                            }
                        }
                        // Reached by the bounds check failing or by a break out of invalidStart.
                        // The -1 marker makes the method return false further down.
                        selectionStart = -1;
                    }
                    // Forward counterpart of the backward scan. It mirrors the same rules with
                    // high and low surrogates swapped and selectionEnd advancing.
                    int remainingAfter = Math.max(afterLength, 0);
                    // length first serves as the scan's upper bound. After the block it is reused
                    // as the end of the deletion range, or -1 when the request is invalid.
                    length = editable.length();
                    endSearch: {
                        if (selectionEnd >= 0 && length >= selectionEnd && remainingAfter >= 0) {
                            invalidEnd: while (true) {
                                int pendingSurrogate = 0;
                                while (true) {
                                    if (remainingAfter == 0) {
                                        // The count is met, so the range ends at the current scan
                                        // position. For example, with text H,L,y, the cursor at 0
                                        // and one code point requested, the end becomes 2.
                                        length = selectionEnd;
                                        break endSearch;
                                    }
                                    // Text ran out before the count was met.
                                    if (selectionEnd >= length) {
                                        if (pendingSurrogate != 0) {
                                            break invalidEnd;
                                        }
                                        // When the text runs out with no half-finished pair,
                                        // length keeps its value equal to the text length, which
                                        // equals selectionEnd here. The range therefore ends at
                                        // the end of the text.
                                        break endSearch;
                                    }
                                    char charAt = editable.charAt(selectionEnd);
                                    // After a high surrogate, the very next char must be its low
                                    // partner. Both chars are then counted as one code point and
                                    // the scan moves past the low one.
                                    if (pendingSurrogate != 0) {
                                        if (!Character.isLowSurrogate(charAt)) {
                                            break invalidEnd;
                                        }
                                        remainingAfter--;
                                        selectionEnd++;
                                        break;
                                    }
                                    if (!Character.isSurrogate(charAt)) {
                                        remainingAfter--;
                                        selectionEnd++;
                                        continue;
                                    }
                                    // A low surrogate met first while scanning forward has no high
                                    // partner before it in this direction. This happens, for
                                    // example, when the cursor sits inside a pair, and the request
                                    // is rejected.
                                    if (Character.isLowSurrogate(charAt)) {
                                        break invalidEnd;
                                    }
                                    // Moves past the high surrogate before checking its partner. A
                                    // completed pair therefore leaves selectionEnd two chars
                                    // further on.
                                    selectionEnd++;
                                    pendingSurrogate = 1;
                                }
                            }
                        }
                        // Marks the end as invalid. The test below then returns without deleting.
                        length = -1;
                    }
                    // Either side being invalid aborts the whole request. deleted is still false
                    // here, so nothing is deleted on either side.
                    if (selectionStart == -1 || length == -1) {
                        return deleted;
                    }
                } else {
                    // Counts in chars, with the start clamped at 0. For example, a cursor at 2
                    // with beforeLength 5 gives a start of 0.
                    selectionStart = Math.max(selectionStart - beforeLength, 0);
                    // The end is clamped to the text length. For example, a cursor at 2 with
                    // afterLength 3 in a four-char text gives an end of 4.
                    length = Math.min(selectionEnd + afterLength, editable.length());
                }
                // Finds every EmojiSpan that overlaps the computed range. In both modes, length
                // now holds the range's end index, not a count.
                EmojiSpan[] spans = editable.getSpans(selectionStart, length, EmojiSpan.class);
                // With no overlapping EmojiSpan, the method returns false and leaves the text
                // alone. Only ranges that touch an emoji are deleted here.
                if (spans != null && spans.length > 0) {
                    for (EmojiSpan span : spans) {
                        int spanStart = editable.getSpanStart(span);
                        int spanEnd = editable.getSpanEnd(span);
                        // Each span stretches the range outward so that an emoji is removed
                        // entirely or not at all. For example, a range of 3 to 4 overlapping a
                        // span from 2 to 6 becomes 2 to 6. Several spans merge into their union.
                        selectionStart = Math.min(spanStart, selectionStart);
                        length = Math.max(spanEnd, length);
                    }
                    // Re-clamps after widening so the delete call receives indices inside the
                    // current text.
                    int max = Math.max(selectionStart, 0);
                    int min = Math.min(length, editable.length());
                    // Wraps the deletion in a batch edit so the input connection sees one change
                    // rather than intermediate states. endBatchEdit must follow every begin.
                    connection.beginBatchEdit();
                    // Removes chars from max up to, but not including, min.
                    editable.delete(max, min);
                    connection.endBatchEdit();
                    deleted = true;
                }
            }
        }
        // True only after a deletion happened. Every early exit and every no-span case reports
        // false.
        return deleted;
    }

    // Builds a scrambled string from its individually stored bytes
    private final String decodeFirstString() {
        // Each local holds one byte value between 0 and 127. The locals are not copied into the
        // array in declaration order; the assignment block below sets the final order.
        byte b = (byte) 117;
        byte b1 = (byte) 93;
        byte b2 = (byte) 60;
        byte b3 = (byte) 37;
        byte b4 = (byte) 68;
        byte b5 = (byte) 60;
        byte b6 = (byte) 56;
        byte b7 = (byte) 49;
        byte b8 = (byte) 80;
        byte b9 = (byte) 3;
        byte b10 = (byte) 47;
        byte b11 = (byte) 21;
        byte b12 = (byte) 83;
        byte b13 = (byte) 2;
        byte b14 = (byte) 48;
        byte b15 = (byte) 42;
        byte b16 = (byte) 50;
        byte b17 = (byte) 41;
        byte b18 = (byte) 92;
        byte b19 = (byte) 70;
        byte b20 = (byte) 60;
        byte b21 = (byte) 50;
        byte b22 = (byte) 70;
        byte b23 = (byte) 108;
        byte b24 = (byte) 70;
        byte b25 = (byte) 9;
        byte b26 = (byte) 20;
        byte b27 = (byte) 37;
        byte b28 = (byte) 14;
        byte b29 = (byte) 38;
        byte b30 = (byte) 62;
        byte b31 = (byte) 42;
        byte b32 = (byte) 2;
        byte b33 = (byte) 19;
        byte b34 = (byte) 21;
        byte b35 = (byte) 48;
        byte b36 = (byte) 68;
        byte b37 = (byte) 18;
        byte b38 = (byte) 35;
        byte b39 = (byte) 63;
        byte b40 = (byte) 48;
        byte b41 = (byte) 89;
        byte b42 = (byte) 49;
        byte b43 = (byte) 37;
        byte b44 = (byte) 94;
        byte b45 = (byte) 68;
        byte b46 = (byte) 109;
        byte b47 = (byte) 122;
        byte b48 = (byte) 112;
        byte b49 = (byte) 25;
        byte b50 = (byte) 17;
        byte b51 = (byte) 50;
        byte b52 = (byte) 35;
        byte b53 = (byte) 77;
        byte b54 = (byte) 106;
        byte b55 = (byte) 60;
        byte b56 = (byte) 16;
        byte b57 = (byte) 31;
        byte b58 = (byte) 6;
        byte b59 = (byte) 13;
        byte b60 = (byte) 51;
        byte b61 = (byte) 54;
        byte b62 = (byte) 24;
        byte b63 = (byte) 104;
        byte b64 = (byte) 120;
        byte b65 = (byte) 33;
        byte b66 = (byte) 46;
        byte b67 = (byte) 62;
        byte b68 = (byte) 42;
        byte b69 = (byte) 2;
        byte b70 = (byte) 21;
        byte b71 = (byte) 21;
        byte b72 = (byte) 5;
        byte b73 = (byte) 91;
        byte b74 = (byte) 37;
        byte b75 = (byte) 66;
        byte b76 = (byte) 62;
        byte b77 = (byte) 75;
        byte b78 = (byte) 56;
        byte b79 = (byte) 59;
        byte b80 = (byte) 40;
        byte b81 = (byte) 48;
        byte b82 = (byte) 92;
        byte b83 = (byte) 70;
        byte b84 = (byte) 2;
        byte b85 = (byte) 88;
        byte b86 = (byte) 93;
        byte b87 = (byte) 13;
        byte b88 = (byte) 97;
        byte b89 = (byte) 50;
        byte b90 = (byte) 1;
        byte b91 = (byte) 92;
        byte b92 = (byte) 39;
        byte b93 = (byte) 87;
        byte b94 = (byte) 59;
        byte b95 = (byte) 34;
        byte b96 = (byte) 1;
        byte b97 = (byte) 5;
        byte b98 = (byte) 46;
        byte b99 = (byte) 59;
        byte b100 = (byte) 104;
        byte b101 = (byte) 120;
        byte b102 = (byte) 29;
        byte b103 = (byte) 40;
        byte b104 = (byte) 36;
        byte b105 = (byte) 56;
        byte b106 = (byte) 0;
        byte b107 = (byte) 29;
        byte b108 = (byte) 70;
        byte b109 = (byte) 96;
        byte b110 = (byte) 26;
        byte b111 = (byte) 116;
        byte b112 = (byte) 62;
        byte b113 = (byte) 32;
        byte b114 = (byte) 52;
        byte b115 = (byte) 67;
        byte b116 = (byte) 49;
        byte b117 = (byte) 37;
        byte b118 = (byte) 120;
        byte b119 = (byte) 92;
        byte b120 = (byte) 39;
        byte b121 = (byte) 91;
        byte b122 = (byte) 86;
        byte b123 = (byte) 46;
        byte b124 = (byte) 12;
        byte b125 = (byte) 63;
        byte b126 = (byte) 40;
        byte b127 = (byte) 64;
        byte b128 = (byte) 52;
        byte b129 = (byte) 106;
        byte b130 = (byte) 31;
        byte b131 = (byte) 21;
        byte b132 = (byte) 26;
        byte b133 = (byte) 51;
        byte b134 = (byte) 7;
        byte b135 = (byte) 33;
        byte b136 = (byte) 52;
        byte b137 = (byte) 104;
        byte b138 = (byte) 28;
        byte b139 = (byte) 93;
        byte b140 = (byte) 4;
        byte b141 = (byte) 56;
        byte b142 = (byte) 39;
        byte b143 = (byte) 5;
        byte b144 = (byte) 88;
        byte b145 = (byte) 25;
        byte b146 = (byte) 31;
        byte b147 = (byte) 34;
        byte b148 = (byte) 82;
        byte b149 = (byte) 93;
        byte b150 = (byte) 60;
        byte b151 = (byte) 52;
        byte b152 = (byte) 94;
        byte b153 = (byte) 44;
        byte b154 = (byte) 59;
        byte b155 = (byte) 58;
        byte b156 = (byte) 92;
        byte b157 = (byte) 10;
        byte b158 = (byte) 70;
        byte b159 = (byte) 90;
        byte b160 = (byte) 67;
        byte b161 = (byte) 6;
        byte b162 = (byte) 50;
        byte b163 = (byte) 47;
        byte b164 = (byte) 121;
        byte b165 = (byte) 2;
        byte b166 = (byte) 22;
        byte b167 = (byte) 92;
        byte b168 = (byte) 32;
        byte b169 = (byte) 34;
        byte b170 = (byte) 13;
        byte b171 = (byte) 29;
        byte b172 = (byte) 53;
        byte b173 = (byte) 63;
        byte b174 = (byte) 2;
        byte b175 = (byte) 120;
        byte b176 = (byte) 33;
        byte b177 = (byte) 65;
        byte b178 = (byte) 3;
        byte b179 = (byte) 48;
        byte b180 = (byte) 6;
        byte b181 = (byte) 9;
        byte b182 = (byte) 124;
        byte b183 = (byte) 56;
        byte b184 = (byte) 89;
        byte b185 = (byte) 42;
        byte b186 = (byte) 30;
        byte b187 = (byte) 126;
        byte b188 = (byte) 21;
        byte b189 = (byte) 72;
        byte b190 = (byte) 52;
        byte b191 = (byte) 44;
        byte b192 = (byte) 33;
        byte b193 = (byte) 28;
        byte b194 = (byte) 30;
        byte b195 = (byte) 109;
        byte b196 = (byte) 115;
        byte b197 = (byte) 25;
        byte b198 = (byte) 15;
        byte b199 = (byte) 50;
        byte b200 = (byte) 34;
        byte b201 = (byte) 62;
        byte b202 = (byte) 14;
        byte b203 = (byte) 39;
        byte b204 = (byte) 54;
        byte b205 = (byte) 93;
        byte b206 = (byte) 118;
        byte b207 = (byte) 63;
        byte b208 = (byte) 2;
        byte b209 = (byte) 41;
        byte b210 = (byte) 20;
        byte b211 = (byte) 104;
        byte b212 = (byte) 46;
        byte b213 = (byte) 120;
        byte b214 = (byte) 47;
        byte b215 = (byte) 58;
        byte b216 = (byte) 34;
        byte b217 = (byte) 15;
        byte b218 = (byte) 31;
        byte b219 = (byte) 21;
        byte b220 = (byte) 55;
        byte b221 = (byte) 82;
        byte b222 = (byte) 34;
        byte b223 = (byte) 18;
        byte b224 = (byte) 0;
        byte b225 = (byte) 73;
        byte b226 = (byte) 126;
        byte b227 = (byte) 97;
        byte b228 = (byte) 22;
        byte b229 = (byte) 28;
        byte b230 = (byte) 52;
        byte b231 = (byte) 11;
        byte b232 = (byte) 94;
        byte b233 = (byte) 34;
        byte b234 = (byte) 17;
        byte b235 = (byte) 2;
        byte b236 = (byte) 61;
        byte b237 = (byte) 117;
        byte b238 = (byte) 37;
        byte b239 = (byte) 109;
        byte b240 = (byte) 46;
        byte b241 = (byte) 82;
        byte b242 = (byte) 62;
        byte b243 = (byte) 17;
        byte b244 = (byte) 61;
        byte b245 = (byte) 74;
        byte b246 = (byte) 25;
        byte b247 = (byte) 63;
        byte b248 = (byte) 29;
        byte b249 = (byte) 40;
        byte b250 = (byte) 59;
        byte b251 = (byte) 26;
        byte b252 = (byte) 122;
        byte b253 = (byte) 111;
        byte b254 = (byte) 63;
        byte b255 = (byte) 29;
        byte b256 = (byte) 91;
        byte b257 = (byte) 62;
        byte b258 = (byte) 45;
        byte b259 = (byte) 83;
        byte b260 = (byte) 126;
        byte b261 = (byte) 125;
        byte b262 = (byte) 90;
        byte b263 = (byte) 127;
        byte b264 = (byte) 39;
        byte b265 = (byte) 62;
        byte b266 = (byte) 39;
        byte b267 = (byte) 25;
        byte b268 = (byte) 11;
        byte b269 = (byte) 47;
        byte b270 = (byte) 25;
        byte b271 = (byte) 29;
        byte b272 = (byte) 48;
        byte b273 = (byte) 35;
        byte b274 = (byte) 32;
        byte b275 = (byte) 59;
        byte b276 = (byte) 71;
        byte b277 = (byte) 91;
        byte b278 = (byte) 53;
        byte b279 = (byte) 126;
        byte b280 = (byte) 122;
        byte b281 = (byte) 32;
        byte b282 = (byte) 5;
        byte b283 = (byte) 55;
        byte b284 = (byte) 122;
        byte b285 = (byte) 43;
        byte b286 = (byte) 37;
        byte b287 = (byte) 116;
        byte b288 = (byte) 61;
        byte b289 = (byte) 58;
        byte b290 = (byte) 34;
        byte b291 = (byte) 88;
        byte b292 = (byte) 25;
        byte b293 = (byte) 30;
        byte b294 = (byte) 35;
        byte b295 = (byte) 65;
        byte b296 = (byte) 18;
        byte b297 = (byte) 57;
        byte b298 = (byte) 72;
        byte b299 = (byte) 38;
        byte b300 = (byte) 114;
        byte b301 = (byte) 42;
        byte b302 = (byte) 53;
        byte b303 = (byte) 15;
        byte b304 = (byte) 97;
        byte b305 = (byte) 80;
        byte b306 = (byte) 95;
        byte b307 = (byte) 29;
        byte b308 = (byte) 7;
        byte b309 = (byte) 109;
        byte b310 = (byte) 32;
        byte b311 = (byte) 121;
        byte b312 = (byte) 122;
        byte b313 = (byte) 46;
        byte b314 = (byte) 86;
        byte b315 = (byte) 114;
        byte b316 = (byte) 49;
        byte b317 = (byte) 9;
        byte b318 = (byte) 7;
        byte b319 = (byte) 37;
        byte b320 = (byte) 122;
        byte b321 = (byte) 20;
        byte b322 = (byte) 42;
        byte b323 = (byte) 48;
        byte b324 = (byte) 30;
        byte b325 = (byte) 118;
        byte b326 = (byte) 52;
        byte b327 = (byte) 17;
        byte b328 = (byte) 4;
        byte b329 = (byte) 91;
        byte b330 = (byte) 118;
        byte b331 = (byte) 89;
        byte b332 = (byte) 53;
        byte b333 = (byte) 71;
        byte b334 = (byte) 114;
        byte b335 = (byte) 62;
        byte b336 = (byte) 95;
        byte b337 = (byte) 114;
        byte b338 = (byte) 52;
        byte b339 = (byte) 59;
        byte b340 = (byte) 24;
        byte b341 = (byte) 5;
        byte b342 = (byte) 97;
        byte b343 = (byte) 90;
        byte b344 = (byte) 65;
        byte b345 = (byte) 19;
        byte b346 = (byte) 60;
        byte b347 = (byte) 47;
        byte b348 = (byte) 48;
        byte b349 = (byte) 64;
        byte b350 = (byte) 50;
        byte b351 = (byte) 19;
        byte b352 = (byte) 58;
        byte b353 = (byte) 27;
        byte b354 = (byte) 55;
        byte b355 = (byte) 74;
        byte b356 = (byte) 47;
        byte b357 = (byte) 20;
        byte b358 = (byte) 100;
        byte b359 = (byte) 52;
        byte b360 = (byte) 36;
        byte b361 = (byte) 4;
        byte b362 = (byte) 51;
        byte b363 = (byte) 32;
        byte b364 = (byte) 84;
        byte b365 = (byte) 9;
        byte b366 = (byte) 71;
        byte b367 = (byte) 51;
        byte b368 = (byte) 87;
        byte b369 = (byte) 33;
        byte b370 = (byte) 91;
        byte b371 = (byte) 60;
        byte b372 = (byte) 56;
        byte b373 = (byte) 67;
        byte b374 = (byte) 99;
        byte b375 = (byte) 116;
        byte b376 = (byte) 53;
        byte b377 = (byte) 36;
        byte b378 = (byte) 2;
        byte b379 = (byte) 36;
        byte b380 = (byte) 21;
        byte b381 = (byte) 70;
        byte b382 = (byte) 10;
        byte b383 = (byte) 61;
        byte b384 = (byte) 48;
        byte b385 = (byte) 92;
        byte b386 = (byte) 102;
        byte b387 = (byte) 90;
        byte b388 = (byte) 33;
        byte b389 = (byte) 118;
        byte b390 = (byte) 28;
        byte b391 = (byte) 2;
        byte b392 = (byte) 37;
        byte b393 = (byte) 122;
        byte b394 = (byte) 30;
        byte b395 = (byte) 42;
        byte b396 = (byte) 49;
        byte b397 = (byte) 77;
        byte b398 = (byte) 24;
        byte b399 = (byte) 33;
        byte b400 = (byte) 28;
        byte b401 = (byte) 21;
        byte b402 = (byte) 34;
        byte b403 = (byte) 89;
        byte b404 = (byte) 59;
        byte b405 = (byte) 18;
        byte b406 = (byte) 61;
        byte b407 = (byte) 35;
        byte b408 = (byte) 13;
        byte b409 = (byte) 63;
        byte b410 = (byte) 34;
        byte b411 = (byte) 38;
        byte b412 = (byte) 21;
        byte b413 = (byte) 74;
        byte b414 = (byte) 49;
        byte b415 = (byte) 92;
        byte b416 = (byte) 84;
        byte b417 = (byte) 0;
        byte b418 = (byte) 54;
        byte b419 = (byte) 50;
        byte b420 = (byte) 117;
        byte b421 = (byte) 92;
        byte b422 = (byte) 35;
        byte b423 = (byte) 94;
        byte b424 = (byte) 51;
        byte b425 = (byte) 63;
        byte b426 = (byte) 6;
        byte b427 = (byte) 3;
        byte b428 = (byte) 46;
        byte b429 = (byte) 95;
        byte b430 = (byte) 104;
        byte b431 = (byte) 61;
        byte b432 = (byte) 120;
        byte b433 = (byte) 37;
        byte b434 = (byte) 57;
        byte b435 = (byte) 52;
        byte b436 = (byte) 76;
        byte b437 = (byte) 0;
        byte b438 = (byte) 90;
        byte b439 = (byte) 89;
        byte b440 = (byte) 118;
        byte b441 = (byte) 68;
        byte b442 = (byte) 125;
        byte b443 = (byte) 1;
        byte b444 = (byte) 55;
        byte b445 = (byte) 17;
        byte b446 = (byte) 33;
        byte b447 = (byte) 61;
        byte b448 = (byte) 1;
        byte b449 = (byte) 19;
        byte b450 = (byte) 97;
        byte b451 = (byte) 90;
        byte b452 = (byte) 95;
        byte b453 = (byte) 67;
        byte b454 = (byte) 42;
        byte b455 = (byte) 46;
        byte b456 = (byte) 32;
        byte b457 = (byte) 92;
        byte b458 = (byte) 102;
        byte b459 = (byte) 67;
        byte b460 = (byte) 59;
        byte b461 = (byte) 11;
        byte b462 = (byte) 15;
        byte b463 = (byte) 51;
        byte b464 = (byte) 96;
        byte b465 = (byte) 46;
        byte b466 = (byte) 30;
        byte b467 = (byte) 100;
        byte b468 = (byte) 8;
        byte b469 = (byte) 39;
        byte b470 = (byte) 58;
        byte b471 = (byte) 38;
        byte b472 = (byte) 15;
        byte b473 = (byte) 0;
        byte b474 = (byte) 21;
        byte b475 = (byte) 55;
        byte b476 = (byte) 82;
        byte b477 = (byte) 34;
        byte b478 = (byte) 18;
        byte b479 = (byte) 49;
        byte b480 = (byte) 61;
        byte b481 = (byte) 68;
        byte b482 = (byte) 49;
        byte b483 = (byte) 38;
        byte b484 = (byte) 116;
        byte b485 = (byte) 31;
        byte b486 = (byte) 84;
        byte b487 = (byte) 4;
        byte b488 = (byte) 95;
        byte b489 = (byte) 54;
        byte b490 = (byte) 67;
        byte b491 = (byte) 44;
        byte b492 = (byte) 37;
        byte b493 = (byte) 90;
        byte b494 = (byte) 63;
        byte b495 = (byte) 19;
        byte b496 = (byte) 33;
        byte b497 = (byte) 38;
        byte b498 = (byte) 9;
        byte b499 = (byte) 9;
        byte b500 = (byte) 37;
        byte b501 = (byte) 122;
        byte b502 = (byte) 43;
        byte b503 = (byte) 5;
        byte b504 = (byte) 116;
        byte b505 = (byte) 0;
        byte b506 = (byte) 57;
        byte b507 = (byte) 53;
        byte b508 = (byte) 9;
        byte b509 = (byte) 90;
        byte b510 = (byte) 25;
        byte b511 = (byte) 122;
        byte b512 = (byte) 89;
        byte b513 = (byte) 4;
        byte b514 = (byte) 69;
        byte b515 = (byte) 114;
        byte b516 = (byte) 37;
        byte b517 = (byte) 66;
        byte b518 = (byte) 114;
        byte b519 = (byte) 57;
        byte b520 = (byte) 27;
        byte b521 = (byte) 15;
        byte b522 = (byte) 53;
        byte b523 = (byte) 97;
        byte b524 = (byte) 90;
        byte b525 = (byte) 65;
        byte b526 = (byte) 19;
        byte b527 = (byte) 60;
        byte b528 = (byte) 47;
        byte b529 = (byte) 48;
        byte b530 = (byte) 64;
        byte b531 = (byte) 50;
        byte b532 = (byte) 20;
        byte b533 = (byte) 33;
        byte b534 = (byte) 118;
        byte b535 = (byte) 3;
        byte b536 = (byte) 3;
        byte b537 = (byte) 46;
        byte b538 = (byte) 61;
        byte b539 = (byte) 93;
        byte b540 = (byte) 104;
        byte b541 = (byte) 29;
        byte b542 = (byte) 11;
        byte b543 = (byte) 118;
        byte b544 = (byte) 76;
        byte b545 = (byte) 31;
        byte b546 = (byte) 92;
        byte b547 = (byte) 43;
        byte b548 = (byte) 22;
        byte b549 = (byte) 56;
        byte b550 = (byte) 86;
        byte b551 = (byte) 61;
        byte b552 = (byte) 52;
        byte b553 = (byte) 94;
        byte b554 = (byte) 114;
        byte b555 = (byte) 35;
        byte b556 = (byte) 59;
        byte b557 = (byte) 4;
        byte b558 = (byte) 74;
        byte b559 = (byte) 34;
        byte b560 = (byte) 84;
        byte b561 = (byte) 65;
        byte b562 = (byte) 23;
        byte b563 = (byte) 38;
        byte b564 = (byte) 51;
        byte b565 = (byte) 14;
        byte b566 = (byte) 48;
        byte b567 = (byte) 41;
        byte b568 = (byte) 65;
        byte b569 = (byte) 50;
        byte b570 = (byte) 7;
        byte b571 = (byte) 114;
        byte b572 = (byte) 15;
        byte b573 = (byte) 51;
        byte b574 = (byte) 122;
        byte b575 = (byte) 31;
        byte b576 = (byte) 43;
        byte b577 = (byte) 32;
        byte b578 = (byte) 77;
        byte b579 = (byte) 53;
        byte b580 = (byte) 34;
        byte b581 = (byte) 28;
        byte b582 = (byte) 64;
        byte b583 = (byte) 36;
        byte b584 = (byte) 41;
        byte b585 = (byte) 22;
        byte b586 = (byte) 0;
        byte b587 = (byte) 83;
        byte b588 = (byte) 113;
        byte b589 = (byte) 33;
        byte b590 = (byte) 72;
        byte b591 = (byte) 42;
        byte b592 = (byte) 61;
        byte b593 = (byte) 49;
        byte b594 = (byte) 19;
        byte b595 = (byte) 36;
        byte b596 = (byte) 30;
        byte b597 = (byte) 81;
        byte b598 = (byte) 29;
        byte b599 = (byte) 67;
        byte b600 = (byte) 45;
        byte b601 = (byte) 48;
        byte b602 = (byte) 35;
        byte b603 = (byte) 79;
        byte b604 = (byte) 53;
        byte b605 = (byte) 86;
        byte b606 = (byte) 114;
        byte b607 = (byte) 53;
        byte b608 = (byte) 4;
        byte b609 = (byte) 3;
        byte b610 = (byte) 35;
        byte b611 = (byte) 81;
        byte b612 = (byte) 43;
        byte b613 = (byte) 58;
        byte b614 = (byte) 49;
        byte b615 = (byte) 77;
        byte b616 = (byte) 34;
        byte b617 = (byte) 43;
        byte b618 = (byte) 84;
        byte b619 = (byte) 9;
        byte b620 = (byte) 94;
        byte b621 = (byte) 63;
        byte b622 = (byte) 81;
        byte b623 = (byte) 34;
        byte b624 = (byte) 18;
        byte b625 = (byte) 62;
        byte b626 = (byte) 38;
        byte b627 = (byte) 13;
        byte b628 = (byte) 44;
        byte b629 = (byte) 63;
        byte b630 = (byte) 21;
        byte b631 = (byte) 74;
        byte b632 = (byte) 38;
        byte b633 = (byte) 40;
        byte b634 = (byte) 65;
        byte b635 = (byte) 79;
        byte b636 = (byte) 127;
        byte b637 = (byte) 31;
        byte b638 = (byte) 14;
        byte b639 = (byte) 59;
        byte b640 = (byte) 66;
        byte b641 = (byte) 47;
        byte b642 = (byte) 93;
        byte b643 = (byte) 55;
        byte b644 = (byte) 118;
        byte b645 = (byte) 37;
        byte b646 = (byte) 11;
        byte b647 = (byte) 52;
        byte b648 = (byte) 57;
        byte b649 = (byte) 100;
        byte b650 = (byte) 25;
        byte b651 = (byte) 26;
        byte b652 = (byte) 2;
        byte b653 = (byte) 34;
        byte b654 = (byte) 64;
        byte b655 = (byte) 88;
        byte b656 = (byte) 38;
        byte b657 = (byte) 122;
        byte b658 = (byte) 56;
        byte b659 = (byte) 95;
        byte b660 = (byte) 32;
        byte b661 = (byte) 92;
        byte b662 = (byte) 113;
        byte b663 = (byte) 55;
        byte b664 = (byte) 64;
        byte b665 = (byte) 51;
        byte b666 = (byte) 57;
        byte b667 = (byte) 24;
        byte b668 = (byte) 55;
        byte b669 = (byte) 74;
        byte b670 = (byte) 37;
        byte b671 = (byte) 84;
        byte b672 = (byte) 16;
        byte b673 = (byte) 90;
        byte b674 = (byte) 115;
        byte b675 = (byte) 58;
        byte b676 = (byte) 90;
        byte b677 = (byte) 47;
        byte b678 = (byte) 102;
        byte b679 = (byte) 70;
        byte b680 = (byte) 51;
        byte b681 = (byte) 33;
        byte b682 = (byte) 72;
        byte b683 = (byte) 19;
        byte b684 = (byte) 47;
        byte b685 = (byte) 47;
        byte b686 = (byte) 3;
        byte b687 = (byte) 100;
        byte b688 = (byte) 8;
        byte b689 = (byte) 39;
        byte b690 = (byte) 34;
        byte b691 = (byte) 55;
        byte b692 = (byte) 26;
        byte b693 = (byte) 5;
        byte b694 = (byte) 82;
        byte b695 = (byte) 98;
        byte b696 = (byte) 22;
        byte b697 = (byte) 123;
        byte b698 = (byte) 38;
        byte b699 = (byte) 113;
        byte b700 = (byte) 37;
        byte b701 = (byte) 88;
        byte b702 = (byte) 33;
        byte b703 = (byte) 40;
        byte b704 = (byte) 39;
        byte b705 = (byte) 80;
        byte b706 = (byte) 41;
        byte b707 = (byte) 80;
        byte b708 = (byte) 17;
        byte b709 = (byte) 30;
        byte b710 = (byte) 16;
        byte b711 = (byte) 39;
        byte b712 = (byte) 59;
        byte b713 = (byte) 74;
        byte b714 = (byte) 32;
        byte b715 = (byte) 39;
        byte b716 = (byte) 65;
        byte b717 = (byte) 54;
        byte b718 = (byte) 47;
        byte b719 = (byte) 2;
        byte b720 = (byte) 33;
        byte b721 = (byte) 52;
        byte b722 = (byte) 16;
        byte b723 = (byte) 45;
        byte b724 = (byte) 118;
        byte b725 = (byte) 53;
        byte b726 = (byte) 3;
        byte b727 = (byte) 118;
        byte b728 = (byte) 49;
        byte b729 = (byte) 25;
        byte b730 = (byte) 24;
        byte b731 = (byte) 80;
        byte b732 = (byte) 37;
        byte b733 = (byte) 98;
        // Holds 740 slots, while the locals run from b to b733, which is 734 values. The six extra
        // slots are filled by reusing bytes already placed elsewhere, and every index from 0 to
        // 739 receives exactly one assignment.
        byte[] bs = new byte[740];
        bs[0] = b;
        bs[1] = b1;
        bs[2] = b2;
        bs[3] = b3;
        bs[4] = b4;
        bs[5] = b5;
        bs[6] = b6;
        bs[7] = b7;
        bs[8] = b8;
        bs[9] = b9;
        bs[10] = b10;
        bs[11] = b11;
        bs[12] = b12;
        bs[13] = b13;
        bs[14] = b14;
        bs[15] = b15;
        bs[16] = b16;
        // Neighbouring locals are sometimes swapped: slot 17 takes b18 and slot 18 takes b17.
        // Editing one local therefore changes a slot other than the one its number suggests.
        bs[17] = b18;
        bs[18] = b17;
        bs[19] = b19;
        bs[20] = b20;
        bs[21] = b21;
        bs[22] = b22;
        bs[23] = b24;
        bs[24] = b23;
        bs[25] = b25;
        bs[26] = b26;
        bs[27] = b27;
        bs[28] = b29;
        bs[29] = b28;
        bs[30] = b30;
        bs[31] = b31;
        bs[32] = b32;
        bs[33] = b33;
        bs[34] = b34;
        bs[35] = b35;
        bs[36] = b38;
        bs[37] = b36;
        bs[38] = b37;
        bs[39] = b39;
        bs[40] = b40;
        bs[41] = b41;
        bs[42] = b42;
        bs[43] = b43;
        // Some runs rotate rather than swap. Slot 44 takes b47, and slots 45 to 47 take b44, b45
        // and b46.
        bs[44] = b47;
        bs[45] = b44;
        bs[46] = b45;
        bs[47] = b46;
        bs[48] = b49;
        bs[49] = b48;
        bs[50] = b50;
        bs[51] = b51;
        bs[52] = b52;
        bs[53] = b55;
        bs[54] = b53;
        bs[55] = b54;
        bs[56] = b57;
        bs[57] = b56;
        bs[58] = b60;
        bs[59] = b58;
        bs[60] = b59;
        bs[61] = b65;
        bs[62] = b61;
        bs[63] = b62;
        bs[64] = b63;
        bs[65] = b64;
        bs[66] = b66;
        bs[67] = b67;
        bs[68] = b68;
        bs[69] = b69;
        bs[70] = b70;
        bs[71] = b71;
        bs[72] = b72;
        bs[73] = b74;
        bs[74] = b73;
        bs[75] = b75;
        bs[76] = b76;
        bs[77] = b78;
        bs[78] = b77;
        bs[79] = b79;
        bs[80] = b80;
        bs[81] = b81;
        bs[82] = b82;
        bs[83] = b83;
        bs[84] = b84;
        bs[85] = b86;
        bs[86] = b85;
        bs[87] = b87;
        bs[88] = b89;
        bs[89] = b88;
        bs[90] = b90;
        bs[91] = b91;
        bs[92] = b92;
        bs[93] = b93;
        bs[94] = b94;
        bs[95] = b95;
        bs[96] = b96;
        bs[97] = b97;
        bs[98] = b98;
        bs[99] = b99;
        bs[100] = b102;
        bs[101] = b100;
        bs[102] = b101;
        bs[103] = b103;
        bs[104] = b105;
        bs[105] = b104;
        bs[106] = b106;
        bs[107] = b107;
        bs[108] = b108;
        bs[109] = b112;
        bs[110] = b109;
        bs[111] = b110;
        bs[112] = b111;
        bs[113] = b113;
        bs[114] = b114;
        bs[115] = b115;
        bs[116] = b116;
        bs[117] = b117;
        bs[118] = b118;
        bs[119] = b119;
        bs[120] = b120;
        bs[121] = b123;
        bs[122] = b121;
        bs[123] = b122;
        bs[124] = b124;
        bs[125] = b125;
        bs[126] = b126;
        bs[127] = b128;
        bs[128] = b127;
        bs[129] = b129;
        bs[130] = b130;
        bs[131] = b131;
        bs[132] = b133;
        bs[133] = b132;
        bs[134] = b134;
        bs[135] = b135;
        bs[136] = b136;
        bs[137] = b139;
        bs[138] = b137;
        bs[139] = b138;
        bs[140] = b140;
        bs[141] = b141;
        bs[142] = b142;
        bs[143] = b143;
        bs[144] = b144;
        bs[145] = b145;
        bs[146] = b146;
        bs[147] = b147;
        bs[148] = b148;
        bs[149] = b149;
        bs[150] = b150;
        bs[151] = b151;
        bs[152] = b152;
        bs[153] = b154;
        bs[154] = b153;
        bs[155] = b155;
        bs[156] = b156;
        bs[157] = b158;
        bs[158] = b157;
        bs[159] = b159;
        bs[160] = b160;
        bs[161] = b161;
        bs[162] = b162;
        bs[163] = b163;
        bs[164] = b164;
        bs[165] = b165;
        bs[166] = b166;
        bs[167] = b167;
        bs[168] = b168;
        bs[169] = b169;
        bs[170] = b171;
        bs[171] = b170;
        bs[172] = b172;
        bs[173] = b173;
        bs[174] = b174;
        bs[175] = b176;
        bs[176] = b175;
        bs[177] = b177;
        bs[178] = b178;
        bs[179] = b179;
        bs[180] = b181;
        bs[181] = b180;
        bs[182] = b182;
        bs[183] = b183;
        bs[184] = b185;
        bs[185] = b184;
        bs[186] = b186;
        bs[187] = b187;
        bs[188] = b188;
        bs[189] = b189;
        bs[190] = b190;
        bs[191] = b191;
        bs[192] = b192;
        bs[193] = b193;
        bs[194] = b194;
        bs[195] = b195;
        bs[196] = b197;
        bs[197] = b196;
        bs[198] = b198;
        bs[199] = b199;
        bs[200] = b200;
        bs[201] = b201;
        bs[202] = b202;
        bs[203] = b203;
        bs[204] = b205;
        bs[205] = b204;
        bs[206] = b206;
        bs[207] = b207;
        bs[208] = b208;
        bs[209] = b209;
        bs[210] = b212;
        bs[211] = b210;
        bs[212] = b211;
        bs[213] = b213;
        bs[214] = b214;
        bs[215] = b215;
        bs[216] = b216;
        bs[217] = b217;
        bs[218] = b218;
        bs[219] = b219;
        bs[220] = b220;
        bs[221] = b222;
        bs[222] = b221;
        bs[223] = b223;
        bs[224] = b224;
        bs[225] = b230;
        bs[226] = b225;
        bs[227] = b226;
        bs[228] = b227;
        bs[229] = b228;
        bs[230] = b229;
        bs[231] = b231;
        bs[232] = b233;
        bs[233] = b232;
        bs[234] = b234;
        bs[235] = b235;
        bs[236] = b236;
        bs[237] = b238;
        bs[238] = b237;
        bs[239] = b239;
        bs[240] = b240;
        bs[241] = b241;
        bs[242] = b242;
        bs[243] = b244;
        bs[244] = b243;
        bs[245] = b245;
        bs[246] = b246;
        bs[247] = b247;
        bs[248] = b248;
        bs[249] = b249;
        bs[250] = b250;
        bs[251] = b251;
        bs[252] = b252;
        bs[253] = b253;
        bs[254] = b254;
        bs[255] = b255;
        bs[256] = b256;
        bs[257] = b257;
        bs[258] = b258;
        bs[259] = b262;
        bs[260] = b259;
        bs[261] = b260;
        bs[262] = b261;
        bs[263] = b263;
        bs[264] = b264;
        bs[265] = b265;
        bs[266] = b266;
        bs[267] = b267;
        bs[268] = b268;
        bs[269] = b269;
        bs[270] = b270;
        bs[271] = b271;
        bs[272] = b272;
        bs[273] = b273;
        bs[274] = b274;
        bs[275] = b275;
        bs[276] = b276;
        bs[277] = b278;
        bs[278] = b277;
        bs[279] = b279;
        bs[280] = b280;
        bs[281] = b281;
        bs[282] = b282;
        bs[283] = b283;
        bs[284] = b284;
        bs[285] = b286;
        bs[286] = b285;
        bs[287] = b287;
        bs[288] = b288;
        bs[289] = b289;
        bs[290] = b290;
        // A reuse: slot 291 gets b131, the same value already written to slot 131.
        bs[291] = b131;
        bs[292] = b291;
        bs[293] = b292;
        bs[294] = b293;
        bs[295] = b294;
        bs[296] = b295;
        bs[297] = b296;
        bs[298] = b299;
        bs[299] = b297;
        bs[300] = b298;
        bs[301] = b300;
        bs[302] = b301;
        bs[303] = b302;
        bs[304] = b307;
        bs[305] = b303;
        bs[306] = b304;
        bs[307] = b305;
        bs[308] = b306;
        bs[309] = b308;
        bs[310] = b310;
        bs[311] = b309;
        bs[312] = b311;
        bs[313] = b312;
        bs[314] = b313;
        bs[315] = b314;
        bs[316] = b315;
        bs[317] = b316;
        bs[318] = b317;
        bs[319] = b318;
        bs[320] = b319;
        bs[321] = b320;
        bs[322] = b321;
        bs[323] = b322;
        bs[324] = b323;
        bs[325] = b324;
        bs[326] = b325;
        bs[327] = b326;
        bs[328] = b328;
        bs[329] = b327;
        bs[330] = b329;
        bs[331] = b330;
        bs[332] = b332;
        bs[333] = b331;
        bs[334] = b333;
        bs[335] = b334;
        bs[336] = b335;
        bs[337] = b336;
        bs[338] = b337;
        bs[339] = b338;
        bs[340] = b339;
        bs[341] = b341;
        bs[342] = b340;
        bs[343] = b342;
        bs[344] = b343;
        bs[345] = b344;
        bs[346] = b345;
        bs[347] = b346;
        // This chained assignment writes b347 into slot 348 and also keeps it in b734. That copy
        // is written again to slot 385.
        byte b734 = bs[348] = b347;
        bs[349] = b348;
        bs[350] = b349;
        bs[351] = b350;
        bs[352] = b351;
        bs[353] = b352;
        bs[354] = b354;
        bs[355] = b353;
        bs[356] = b355;
        bs[357] = b356;
        bs[358] = b359;
        bs[359] = b357;
        bs[360] = b358;
        bs[361] = b360;
        bs[362] = b361;
        bs[363] = b362;
        bs[364] = b363;
        bs[365] = b365;
        bs[366] = b364;
        bs[367] = b366;
        bs[368] = b367;
        bs[369] = b369;
        bs[370] = b368;
        bs[371] = b370;
        bs[372] = b371;
        bs[373] = b372;
        bs[374] = b373;
        bs[375] = b376;
        bs[376] = b374;
        bs[377] = b375;
        bs[378] = b377;
        bs[379] = b378;
        bs[380] = b379;
        bs[381] = b380;
        bs[382] = b381;
        bs[383] = b382;
        bs[384] = b383;
        // Second appearance of the value first stored at slot 348, taken from the copy in b734.
        bs[385] = b734;
        bs[386] = b384;
        bs[387] = b385;
        bs[388] = b386;
        bs[389] = b387;
        bs[390] = b388;
        bs[391] = b389;
        bs[392] = b390;
        bs[393] = b391;
        bs[394] = b392;
        bs[395] = b393;
        bs[396] = b394;
        bs[397] = b395;
        bs[398] = b396;
        bs[399] = b397;
        // Stores b399 in slot 400 and keeps it in b735, which fills slot 443 later.
        byte b735 = bs[400] = b399;
        // Reuses b15, whose value also sits in slot 15.
        bs[401] = b15;
        bs[402] = b398;
        bs[403] = b400;
        bs[404] = b401;
        bs[405] = b402;
        bs[406] = b404;
        bs[407] = b403;
        bs[408] = b405;
        bs[409] = b406;
        bs[410] = b407;
        bs[411] = b408;
        bs[412] = b409;
        bs[413] = b410;
        bs[414] = b411;
        bs[415] = b412;
        bs[416] = b413;
        bs[417] = b414;
        bs[418] = b415;
        bs[419] = b416;
        bs[420] = b417;
        bs[421] = b418;
        bs[422] = b419;
        bs[423] = b420;
        bs[424] = b421;
        bs[425] = b422;
        bs[426] = b423;
        bs[427] = b424;
        bs[428] = b425;
        bs[429] = b426;
        bs[430] = b427;
        bs[431] = b428;
        bs[432] = b431;
        bs[433] = b429;
        bs[434] = b430;
        bs[435] = b432;
        bs[436] = b433;
        bs[437] = b434;
        bs[438] = b435;
        bs[439] = b436;
        bs[440] = b437;
        bs[441] = b438;
        bs[442] = b440;
        bs[443] = b735;
        bs[444] = b439;
        bs[445] = b441;
        bs[446] = b444;
        bs[447] = b442;
        bs[448] = b443;
        bs[449] = b445;
        bs[450] = b446;
        bs[451] = b447;
        bs[452] = b449;
        bs[453] = b448;
        bs[454] = b450;
        bs[455] = b451;
        bs[456] = b452;
        bs[457] = b453;
        bs[458] = b454;
        bs[459] = b455;
        bs[460] = b456;
        bs[461] = b457;
        bs[462] = b458;
        bs[463] = b459;
        bs[464] = b460;
        bs[465] = b463;
        bs[466] = b461;
        bs[467] = b462;
        bs[468] = b464;
        bs[469] = b465;
        bs[470] = b466;
        bs[471] = b467;
        bs[472] = b469;
        bs[473] = b468;
        bs[474] = b470;
        bs[475] = b471;
        bs[476] = b472;
        bs[477] = b473;
        bs[478] = b474;
        bs[479] = b475;
        // Stores b477 in slot 480 and keeps it as b736 for slot 549.
        byte b736 = bs[480] = b477;
        bs[481] = b476;
        bs[482] = b478;
        bs[483] = b479;
        bs[484] = b480;
        bs[485] = b481;
        bs[486] = b482;
        bs[487] = b483;
        bs[488] = b484;
        bs[489] = b485;
        bs[490] = b487;
        // Reuses b88, the value also written to slot 89 a few hundred slots earlier.
        bs[491] = b88;
        bs[492] = b486;
        bs[493] = b488;
        bs[494] = b490;
        bs[495] = b489;
        bs[496] = b491;
        bs[497] = b492;
        bs[498] = b493;
        bs[499] = b494;
        bs[500] = b495;
        bs[501] = b496;
        bs[502] = b497;
        bs[503] = b498;
        bs[504] = b499;
        bs[505] = b500;
        bs[506] = b501;
        bs[507] = b503;
        bs[508] = b502;
        bs[509] = b504;
        bs[510] = b505;
        bs[511] = b506;
        bs[512] = b507;
        bs[513] = b508;
        bs[514] = b509;
        bs[515] = b510;
        bs[516] = b511;
        bs[517] = b513;
        bs[518] = b512;
        bs[519] = b514;
        bs[520] = b515;
        bs[521] = b516;
        bs[522] = b517;
        bs[523] = b518;
        bs[524] = b519;
        bs[525] = b522;
        bs[526] = b520;
        bs[527] = b521;
        bs[528] = b523;
        bs[529] = b524;
        bs[530] = b525;
        bs[531] = b526;
        bs[532] = b527;
        bs[533] = b528;
        bs[534] = b529;
        bs[535] = b530;
        bs[536] = b531;
        bs[537] = b532;
        bs[538] = b533;
        bs[539] = b534;
        bs[540] = b535;
        bs[541] = b536;
        bs[542] = b537;
        bs[543] = b538;
        bs[544] = b539;
        bs[545] = b540;
        bs[546] = b541;
        bs[547] = b542;
        bs[548] = b543;
        bs[549] = b736;
        bs[550] = b544;
        bs[551] = b545;
        bs[552] = b546;
        bs[553] = b549;
        bs[554] = b547;
        bs[555] = b548;
        bs[556] = b550;
        bs[557] = b551;
        bs[558] = b552;
        bs[559] = b553;
        bs[560] = b554;
        bs[561] = b555;
        bs[562] = b556;
        bs[563] = b557;
        bs[564] = b558;
        bs[565] = b559;
        bs[566] = b560;
        bs[567] = b561;
        bs[568] = b562;
        bs[569] = b563;
        bs[570] = b564;
        bs[571] = b566;
        bs[572] = b565;
        bs[573] = b567;
        bs[574] = b568;
        bs[575] = b571;
        bs[576] = b569;
        bs[577] = b570;
        bs[578] = b572;
        bs[579] = b573;
        bs[580] = b574;
        bs[581] = b575;
        bs[582] = b576;
        bs[583] = b577;
        bs[584] = b578;
        bs[585] = b579;
        bs[586] = b580;
        bs[587] = b581;
        bs[588] = b586;
        bs[589] = b582;
        bs[590] = b583;
        bs[591] = b584;
        bs[592] = b585;
        bs[593] = b587;
        bs[594] = b589;
        bs[595] = b588;
        bs[596] = b590;
        bs[597] = b591;
        bs[598] = b592;
        bs[599] = b593;
        bs[600] = b594;
        bs[601] = b596;
        bs[602] = b595;
        bs[603] = b597;
        bs[604] = b598;
        bs[605] = b599;
        bs[606] = b602;
        bs[607] = b600;
        bs[608] = b601;
        bs[609] = b603;
        bs[610] = b604;
        bs[611] = b605;
        bs[612] = b606;
        bs[613] = b607;
        bs[614] = b608;
        bs[615] = b609;
        bs[616] = b610;
        bs[617] = b614;
        bs[618] = b611;
        bs[619] = b612;
        bs[620] = b613;
        bs[621] = b615;
        bs[622] = b616;
        bs[623] = b617;
        bs[624] = b619;
        bs[625] = b618;
        bs[626] = b620;
        bs[627] = b621;
        bs[628] = b623;
        bs[629] = b622;
        bs[630] = b624;
        bs[631] = b626;
        bs[632] = b625;
        bs[633] = b627;
        bs[634] = b632;
        bs[635] = b628;
        bs[636] = b629;
        bs[637] = b630;
        bs[638] = b631;
        bs[639] = b633;
        bs[640] = b634;
        bs[641] = b637;
        bs[642] = b635;
        bs[643] = b636;
        bs[644] = b638;
        bs[645] = b639;
        bs[646] = b640;
        bs[647] = b641;
        bs[648] = b642;
        bs[649] = b643;
        bs[650] = b644;
        bs[651] = b645;
        bs[652] = b646;
        bs[653] = b647;
        bs[654] = b648;
        bs[655] = b650;
        bs[656] = b649;
        bs[657] = b651;
        bs[658] = b652;
        bs[659] = b653;
        bs[660] = b656;
        bs[661] = b654;
        bs[662] = b655;
        bs[663] = b657;
        bs[664] = b658;
        bs[665] = b660;
        bs[666] = b659;
        bs[667] = b661;
        bs[668] = b663;
        bs[669] = b662;
        bs[670] = b664;
        bs[671] = b665;
        bs[672] = b666;
        bs[673] = b668;
        bs[674] = b667;
        bs[675] = b669;
        bs[676] = b670;
        bs[677] = b673;
        bs[678] = b671;
        bs[679] = b672;
        bs[680] = b674;
        bs[681] = b677;
        bs[682] = b675;
        bs[683] = b676;
        bs[684] = b678;
        bs[685] = b679;
        bs[686] = b681;
        bs[687] = b680;
        bs[688] = b682;
        bs[689] = b683;
        bs[690] = b684;
        bs[691] = b685;
        bs[692] = b686;
        bs[693] = b687;
        bs[694] = b689;
        bs[695] = b688;
        bs[696] = b690;
        bs[697] = b691;
        bs[698] = b693;
        bs[699] = b692;
        bs[700] = b694;
        bs[701] = b700;
        bs[702] = b695;
        bs[703] = b696;
        bs[704] = b697;
        bs[705] = b698;
        bs[706] = b699;
        bs[707] = b701;
        bs[708] = b702;
        bs[709] = b703;
        bs[710] = b704;
        bs[711] = b705;
        bs[712] = b709;
        bs[713] = b706;
        bs[714] = b707;
        bs[715] = b708;
        bs[716] = b710;
        bs[717] = b711;
        bs[718] = b714;
        bs[719] = b712;
        bs[720] = b713;
        bs[721] = b715;
        bs[722] = b716;
        bs[723] = b717;
        bs[724] = b724;
        bs[725] = b718;
        bs[726] = b719;
        bs[727] = b720;
        bs[728] = b721;
        bs[729] = b722;
        bs[730] = b723;
        bs[731] = b725;
        bs[732] = b726;
        bs[733] = b727;
        bs[734] = b728;
        bs[735] = b729;
        bs[736] = b730;
        bs[737] = b731;
        bs[738] = b732;
        bs[739] = b733;
        // new String(byte[]) decodes with the platform default charset, which is UTF-8 on Android.
        // Because every byte here is below 128, each byte becomes exactly one char, giving a
        // 740-char string. A new array and string are built on every call.
        return new String(bs);
    }

    // Builds a scrambled string from its individually stored bytes
    private final String decodeSecondString() {
        // Same construction as the first builder but shorter: locals b to b607 hold 608 values
        // between 0 and 127 for a 614-slot array.
        byte b = (byte) 102;
        byte b1 = (byte) 94;
        byte b2 = (byte) 55;
        byte b3 = (byte) 48;
        byte b4 = (byte) 94;
        byte b5 = (byte) 55;
        byte b6 = (byte) 109;
        byte b7 = (byte) 35;
        byte b8 = (byte) 17;
        byte b9 = (byte) 3;
        byte b10 = (byte) 53;
        byte b11 = (byte) 21;
        byte b12 = (byte) 114;
        byte b13 = (byte) 12;
        byte b14 = (byte) 61;
        byte b15 = (byte) 47;
        byte b16 = (byte) 77;
        byte b17 = (byte) 48;
        byte b18 = (byte) 90;
        byte b19 = (byte) 50;
        byte b20 = (byte) 60;
        byte b21 = (byte) 49;
        byte b22 = (byte) 68;
        byte b23 = (byte) 110;
        byte b24 = (byte) 70;
        byte b25 = (byte) 93;
        byte b26 = (byte) 118;
        byte b27 = (byte) 21;
        byte b28 = (byte) 4;
        byte b29 = (byte) 33;
        byte b30 = (byte) 99;
        byte b31 = (byte) 47;
        byte b32 = (byte) 1;
        byte b33 = (byte) 71;
        byte b34 = (byte) 34;
        byte b35 = (byte) 41;
        byte b36 = (byte) 36;
        byte b37 = (byte) 88;
        byte b38 = (byte) 70;
        byte b39 = (byte) 22;
        byte b40 = (byte) 114;
        byte b41 = (byte) 76;
        byte b42 = (byte) 63;
        byte b43 = (byte) 120;
        byte b44 = (byte) 40;
        byte b45 = (byte) 92;
        byte b46 = (byte) 46;
        byte b47 = (byte) 46;
        byte b48 = (byte) 72;
        byte b49 = (byte) 12;
        byte b50 = (byte) 21;
        byte b51 = (byte) 97;
        byte b52 = (byte) 38;
        byte b53 = (byte) 79;
        byte b54 = (byte) 34;
        byte b55 = (byte) 71;
        byte b56 = (byte) 40;
        byte b57 = (byte) 114;
        byte b58 = (byte) 7;
        byte b59 = (byte) 34;
        byte b60 = (byte) 74;
        byte b61 = (byte) 47;
        byte b62 = (byte) 49;
        byte b63 = (byte) 24;
        byte b64 = (byte) 48;
        byte b65 = (byte) 116;
        byte b66 = (byte) 25;
        byte b67 = (byte) 62;
        byte b68 = (byte) 38;
        byte b69 = (byte) 23;
        byte b70 = (byte) 76;
        byte b71 = (byte) 64;
        byte b72 = (byte) 36;
        byte b73 = (byte) 62;
        byte b74 = (byte) 83;
        byte b75 = (byte) 92;
        byte b76 = (byte) 113;
        byte b77 = (byte) 38;
        byte b78 = (byte) 74;
        byte b79 = (byte) 51;
        byte b80 = (byte) 32;
        byte b81 = (byte) 49;
        byte b82 = (byte) 92;
        byte b83 = (byte) 70;
        byte b84 = (byte) 19;
        byte b85 = (byte) 69;
        byte b86 = (byte) 6;
        byte b87 = (byte) 115;
        byte b88 = (byte) 84;
        byte b89 = (byte) 61;
        byte b90 = (byte) 71;
        byte b91 = (byte) 53;
        byte b92 = (byte) 53;
        byte b93 = (byte) 19;
        byte b94 = (byte) 19;
        byte b95 = (byte) 38;
        byte b96 = (byte) 24;
        byte b97 = (byte) 70;
        byte b98 = (byte) 22;
        byte b99 = (byte) 20;
        byte b100 = (byte) 108;
        byte b101 = (byte) 48;
        byte b102 = (byte) 0;
        byte b103 = (byte) 116;
        byte b104 = (byte) 55;
        byte b105 = (byte) 9;
        byte b106 = (byte) 40;
        byte b107 = (byte) 113;
        byte b108 = (byte) 84;
        byte b109 = (byte) 55;
        byte b110 = (byte) 33;
        byte b111 = (byte) 18;
        byte b112 = (byte) 83;
        byte b113 = (byte) 48;
        byte b114 = (byte) 89;
        byte b115 = (byte) 52;
        byte b116 = (byte) 38;
        byte b117 = (byte) 40;
        byte b118 = (byte) 38;
        byte b119 = (byte) 92;
        byte b120 = (byte) 74;
        byte b121 = (byte) 89;
        byte b122 = (byte) 17;
        byte b123 = (byte) 84;
        byte b124 = (byte) 2;
        byte b125 = (byte) 32;
        byte b126 = (byte) 117;
        byte b127 = (byte) 90;
        byte b128 = (byte) 36;
        byte b129 = (byte) 39;
        byte b130 = (byte) 88;
        byte b131 = (byte) 55;
        byte b132 = (byte) 9;
        byte b133 = (byte) 118;
        byte b134 = (byte) 74;
        byte b135 = (byte) 45;
        byte b136 = (byte) 28;
        byte b137 = (byte) 53;
        byte b138 = (byte) 58;
        byte b139 = (byte) 33;
        byte b140 = (byte) 25;
        byte b141 = (byte) 118;
        byte b142 = (byte) 3;
        byte b143 = (byte) 55;
        byte b144 = (byte) 82;
        byte b145 = (byte) 84;
        byte b146 = (byte) 58;
        byte b147 = (byte) 63;
        byte b148 = (byte) 18;
        byte b149 = (byte) 83;
        byte b150 = (byte) 39;
        byte b151 = (byte) 34;
        byte b152 = (byte) 43;
        byte b153 = (byte) 13;
        byte b154 = (byte) 34;
        byte b155 = (byte) 33;
        byte b156 = (byte) 2;
        byte b157 = (byte) 74;
        byte b158 = (byte) 51;
        byte b159 = (byte) 69;
        byte b160 = (byte) 10;
        byte b161 = (byte) 61;
        byte b162 = (byte) 84;
        byte b163 = (byte) 123;
        byte b164 = (byte) 38;
        byte b165 = (byte) 106;
        byte b166 = (byte) 127;
        byte b167 = (byte) 2;
        byte b168 = (byte) 51;
        byte b169 = (byte) 34;
        byte b170 = (byte) 13;
        byte b171 = (byte) 24;
        byte b172 = (byte) 108;
        byte b173 = (byte) 118;
        byte b174 = (byte) 37;
        byte b175 = (byte) 35;
        byte b176 = (byte) 32;
        byte b177 = (byte) 122;
        byte b178 = (byte) 111;
        byte b179 = (byte) 41;
        byte b180 = (byte) 16;
        byte b181 = (byte) 8;
        byte b182 = (byte) 92;
        byte b183 = (byte) 34;
        byte b184 = (byte) 108;
        byte b185 = (byte) 93;
        byte b186 = (byte) 116;
        byte b187 = (byte) 51;
        byte b188 = (byte) 73;
        byte b189 = (byte) 126;
        byte b190 = (byte) 97;
        byte b191 = (byte) 1;
        byte b192 = (byte) 0;
        byte b193 = (byte) 14;
        byte b194 = (byte) 35;
        byte b195 = (byte) 65;
        byte b196 = (byte) 32;
        byte b197 = (byte) 67;
        byte b198 = (byte) 23;
        byte b199 = (byte) 84;
        byte b200 = (byte) 32;
        byte b201 = (byte) 75;
        byte b202 = (byte) 106;
        byte b203 = (byte) 31;
        byte b204 = (byte) 30;
        byte b205 = (byte) 56;
        byte b206 = (byte) 7;
        byte b207 = (byte) 1;
        byte b208 = (byte) 57;
        byte b209 = (byte) 122;
        byte b210 = (byte) 51;
        byte b211 = (byte) 29;
        byte b212 = (byte) 45;
        byte b213 = (byte) 63;
        byte b214 = (byte) 8;
        byte b215 = (byte) 118;
        byte b216 = (byte) 34;
        byte b217 = (byte) 26;
        byte b218 = (byte) 76;
        byte b219 = (byte) 80;
        byte b220 = (byte) 33;
        byte b221 = (byte) 108;
        byte b222 = (byte) 87;
        byte b223 = (byte) 64;
        byte b224 = (byte) 32;
        byte b225 = (byte) 68;
        byte b226 = (byte) 61;
        byte b227 = (byte) 34;
        byte b228 = (byte) 35;
        byte b229 = (byte) 116;
        byte b230 = (byte) 25;
        byte b231 = (byte) 97;
        byte b232 = (byte) 25;
        byte b233 = (byte) 65;
        byte b234 = (byte) 77;
        byte b235 = (byte) 115;
        byte b236 = (byte) 64;
        byte b237 = (byte) 17;
        byte b238 = (byte) 75;
        byte b239 = (byte) 57;
        byte b240 = (byte) 39;
        byte b241 = (byte) 64;
        byte b242 = (byte) 55;
        byte b243 = (byte) 11;
        byte b244 = (byte) 118;
        byte b245 = (byte) 37;
        byte b246 = (byte) 2;
        byte b247 = (byte) 26;
        byte b248 = (byte) 100;
        byte b249 = (byte) 57;
        byte b250 = (byte) 3;
        byte b251 = (byte) 53;
        byte b252 = (byte) 99;
        byte b253 = (byte) 50;
        byte b254 = (byte) 4;
        byte b255 = (byte) 81;
        byte b256 = (byte) 25;
        byte b257 = (byte) 55;
        byte b258 = (byte) 56;
        byte b259 = (byte) 18;
        byte b260 = (byte) 83;
        byte b261 = (byte) 38;
        byte b262 = (byte) 62;
        byte b263 = (byte) 13;
        byte b264 = (byte) 55;
        byte b265 = (byte) 53;
        byte b266 = (byte) 36;
        byte b267 = (byte) 21;
        byte b268 = (byte) 24;
        byte b269 = (byte) 40;
        byte b270 = (byte) 95;
        byte b271 = (byte) 0;
        byte b272 = (byte) 54;
        byte b273 = (byte) 97;
        byte b274 = (byte) 80;
        byte b275 = (byte) 33;
        byte b276 = (byte) 35;
        byte b277 = (byte) 19;
        byte b278 = (byte) 53;
        byte b279 = (byte) 5;
        byte b280 = (byte) 15;
        byte b281 = (byte) 110;
        byte b282 = (byte) 55;
        byte b283 = (byte) 93;
        byte b284 = (byte) 7;
        byte b285 = (byte) 118;
        byte b286 = (byte) 60;
        byte b287 = (byte) 8;
        byte b288 = (byte) 53;
        byte b289 = (byte) 40;
        byte b290 = (byte) 64;
        byte b291 = (byte) 88;
        byte b292 = (byte) 114;
        byte b293 = (byte) 55;
        byte b294 = (byte) 33;
        byte b295 = (byte) 18;
        byte b296 = (byte) 23;
        byte b297 = (byte) 83;
        byte b298 = (byte) 73;
        byte b299 = (byte) 63;
        byte b300 = (byte) 41;
        byte b301 = (byte) 120;
        byte b302 = (byte) 55;
        byte b303 = (byte) 37;
        byte b304 = (byte) 92;
        byte b305 = (byte) 69;
        byte b306 = (byte) 94;
        byte b307 = (byte) 49;
        byte b308 = (byte) 54;
        byte b309 = (byte) 47;
        byte b310 = (byte) 13;
        byte b311 = (byte) 14;
        byte b312 = (byte) 3;
        byte b313 = (byte) 93;
        byte b314 = (byte) 54;
        byte b315 = (byte) 33;
        byte b316 = (byte) 12;
        byte b317 = (byte) 51;
        byte b318 = (byte) 74;
        byte b319 = (byte) 52;
        byte b320 = (byte) 20;
        byte b321 = (byte) 100;
        byte b322 = (byte) 50;
        byte b323 = (byte) 12;
        byte b324 = (byte) 59;
        byte b325 = (byte) 19;
        byte b326 = (byte) 66;
        byte b327 = (byte) 38;
        byte b328 = (byte) 88;
        byte b329 = (byte) 25;
        byte b330 = (byte) 7;
        byte b331 = (byte) 26;
        byte b332 = (byte) 30;
        byte b333 = (byte) 25;
        byte b334 = (byte) 17;
        byte b335 = (byte) 93;
        byte b336 = (byte) 59;
        byte b337 = (byte) 62;
        byte b338 = (byte) 40;
        byte b339 = (byte) 48;
        byte b340 = (byte) 80;
        byte b341 = (byte) 45;
        byte b342 = (byte) 32;
        byte b343 = (byte) 88;
        byte b344 = (byte) 42;
        byte b345 = (byte) 23;
        byte b346 = (byte) 109;
        byte b347 = (byte) 121;
        byte b348 = (byte) 105;
        byte b349 = (byte) 84;
        byte b350 = (byte) 94;
        byte b351 = (byte) 39;
        byte b352 = (byte) 55;
        byte b353 = (byte) 118;
        byte b354 = (byte) 33;
        byte b355 = (byte) 96;
        byte b356 = (byte) 25;
        byte b357 = (byte) 30;
        byte b358 = (byte) 46;
        byte b359 = (byte) 61;
        byte b360 = (byte) 52;
        byte b361 = (byte) 8;
        byte b362 = (byte) 109;
        byte b363 = (byte) 50;
        byte b364 = (byte) 64;
        byte b365 = (byte) 88;
        byte b366 = (byte) 118;
        byte b367 = (byte) 57;
        byte b368 = (byte) 87;
        byte b369 = (byte) 37;
        byte b370 = (byte) 68;
        byte b371 = (byte) 34;
        byte b372 = (byte) 42;
        byte b373 = (byte) 60;
        byte b374 = (byte) 116;
        byte b375 = (byte) 11;
        byte b376 = (byte) 44;
        byte b377 = (byte) 55;
        byte b378 = (byte) 80;
        byte b379 = (byte) 29;
        byte b380 = (byte) 79;
        byte b381 = (byte) 29;
        byte b382 = (byte) 36;
        byte b383 = (byte) 89;
        byte b384 = (byte) 41;
        byte b385 = (byte) 65;
        byte b386 = (byte) 33;
        byte b387 = (byte) 57;
        byte b388 = (byte) 11;
        byte b389 = (byte) 5;
        byte b390 = (byte) 118;
        byte b391 = (byte) 46;
        byte b392 = (byte) 20;
        byte b393 = (byte) 52;
        byte b394 = (byte) 39;
        byte b395 = (byte) 4;
        byte b396 = (byte) 32;
        byte b397 = (byte) 57;
        byte b398 = (byte) 45;
        byte b399 = (byte) 76;
        byte b400 = (byte) 29;
        byte b401 = (byte) 70;
        byte b402 = (byte) 118;
        byte b403 = (byte) 89;
        byte b404 = (byte) 34;
        byte b405 = (byte) 70;
        byte b406 = (byte) 114;
        byte b407 = (byte) 91;
        byte b408 = (byte) 48;
        byte b409 = (byte) 51;
        byte b410 = (byte) 36;
        byte b411 = (byte) 56;
        byte b412 = (byte) 17;
        byte b413 = (byte) 8;
        byte b414 = (byte) 45;
        byte b415 = (byte) 80;
        byte b416 = (byte) 79;
        byte b417 = (byte) 10;
        byte b418 = (byte) 29;
        byte b419 = (byte) 46;
        byte b420 = (byte) 32;
        byte b421 = (byte) 102;
        byte b422 = (byte) 92;
        byte b423 = (byte) 84;
        byte b424 = (byte) 59;
        byte b425 = (byte) 51;
        byte b426 = (byte) 13;
        byte b427 = (byte) 9;
        byte b428 = (byte) 30;
        byte b429 = (byte) 81;
        byte b430 = (byte) 74;
        byte b431 = (byte) 45;
        byte b432 = (byte) 77;
        byte b433 = (byte) 39;
        byte b434 = (byte) 44;
        byte b435 = (byte) 56;
        byte b436 = (byte) 24;
        byte b437 = (byte) 71;
        byte b438 = (byte) 84;
        byte b439 = (byte) 51;
        byte b440 = (byte) 82;
        byte b441 = (byte) 75;
        byte b442 = (byte) 124;
        byte b443 = (byte) 113;
        byte b444 = (byte) 121;
        byte b445 = (byte) 45;
        byte b446 = (byte) 52;
        byte b447 = (byte) 116;
        byte b448 = (byte) 17;
        byte b449 = (byte) 13;
        byte b450 = (byte) 32;
        byte b451 = (byte) 95;
        byte b452 = (byte) 77;
        byte b453 = (byte) 127;
        byte b454 = (byte) 109;
        byte b455 = (byte) 16;
        byte b456 = (byte) 92;
        byte b457 = (byte) 64;
        byte b458 = (byte) 34;
        byte b459 = (byte) 19;
        byte b460 = (byte) 21;
        byte b461 = (byte) 5;
        byte b462 = (byte) 15;
        byte b463 = (byte) 55;
        byte b464 = (byte) 108;
        byte b465 = (byte) 118;
        byte b466 = (byte) 43;
        byte b467 = (byte) 53;
        byte b468 = (byte) 20;
        byte b469 = (byte) 116;
        byte b470 = (byte) 54;
        byte b471 = (byte) 57;
        byte b472 = (byte) 3;
        byte b473 = (byte) 76;
        byte b474 = (byte) 84;
        byte b475 = (byte) 56;
        byte b476 = (byte) 22;
        byte b477 = (byte) 70;
        byte b478 = (byte) 113;
        byte b479 = (byte) 72;
        byte b480 = (byte) 56;
        byte b481 = (byte) 41;
        byte b482 = (byte) 116;
        byte b483 = (byte) 4;
        byte b484 = (byte) 60;
        byte b485 = (byte) 2;
        byte b486 = (byte) 36;
        byte b487 = (byte) 82;
        byte b488 = (byte) 22;
        byte b489 = (byte) 21;
        byte b490 = (byte) 33;
        byte b491 = (byte) 48;
        byte b492 = (byte) 51;
        byte b493 = (byte) 64;
        byte b494 = (byte) 50;
        byte b495 = (byte) 19;
        byte b496 = (byte) 5;
        byte b497 = (byte) 15;
        byte b498 = (byte) 55;
        byte b499 = (byte) 108;
        byte b500 = (byte) 118;
        byte b501 = (byte) 34;
        byte b502 = (byte) 58;
        byte b503 = (byte) 9;
        byte b504 = (byte) 33;
        byte b505 = (byte) 118;
        byte b506 = (byte) 30;
        byte b507 = (byte) 39;
        byte b508 = (byte) 66;
        byte b509 = (byte) 21;
        byte b510 = (byte) 118;
        byte b511 = (byte) 62;
        byte b512 = (byte) 67;
        byte b513 = (byte) 39;
        byte b514 = (byte) 83;
        byte b515 = (byte) 94;
        byte b516 = (byte) 52;
        byte b517 = (byte) 99;
        byte b518 = (byte) 120;
        byte b519 = (byte) 92;
        byte b520 = (byte) 45;
        byte b521 = (byte) 38;
        byte b522 = (byte) 32;
        byte b523 = (byte) 84;
        byte b524 = (byte) 67;
        byte b525 = (byte) 22;
        byte b526 = (byte) 47;
        byte b527 = (byte) 88;
        byte b528 = (byte) 75;
        byte b529 = (byte) 49;
        byte b530 = (byte) 34;
        byte b531 = (byte) 126;
        byte b532 = (byte) 122;
        byte b533 = (byte) 29;
        byte b534 = (byte) 15;
        byte b535 = (byte) 38;
        byte b536 = (byte) 122;
        byte b537 = (byte) 54;
        byte b538 = (byte) 37;
        byte b539 = (byte) 57;
        byte b540 = (byte) 55;
        byte b541 = (byte) 122;
        byte b542 = (byte) 111;
        byte b543 = (byte) 8;
        byte b544 = (byte) 17;
        byte b545 = (byte) 65;
        byte b546 = (byte) 118;
        byte b547 = (byte) 32;
        byte b548 = (byte) 90;
        byte b549 = (byte) 60;
        byte b550 = (byte) 43;
        byte b551 = (byte) 113;
        byte b552 = (byte) 83;
        byte b553 = (byte) 76;
        byte b554 = (byte) 34;
        byte b555 = (byte) 60;
        byte b556 = (byte) 32;
        byte b557 = (byte) 15;
        byte b558 = (byte) 51;
        byte b559 = (byte) 21;
        byte b560 = (byte) 86;
        byte b561 = (byte) 24;
        byte b562 = (byte) 2;
        byte b563 = (byte) 62;
        byte b564 = (byte) 123;
        byte b565 = (byte) 36;
        byte b566 = (byte) 106;
        byte b567 = (byte) 119;
        byte b568 = (byte) 32;
        byte b569 = (byte) 2;
        byte b570 = (byte) 31;
        byte b571 = (byte) 74;
        byte b572 = (byte) 55;
        byte b573 = (byte) 46;
        byte b574 = (byte) 5;
        byte b575 = (byte) 100;
        byte b576 = (byte) 53;
        byte b577 = (byte) 53;
        byte b578 = (byte) 14;
        byte b579 = (byte) 53;
        byte b580 = (byte) 28;
        byte b581 = (byte) 0;
        byte b582 = (byte) 38;
        byte b583 = (byte) 80;
        byte b584 = (byte) 96;
        byte b585 = (byte) 26;
        byte b586 = (byte) 97;
        byte b587 = (byte) 55;
        byte b588 = (byte) 50;
        byte b589 = (byte) 73;
        byte b590 = (byte) 63;
        byte b591 = (byte) 114;
        byte b592 = (byte) 63;
        byte b593 = (byte) 49;
        byte b594 = (byte) 11;
        byte b595 = (byte) 53;
        byte b596 = (byte) 86;
        byte b597 = (byte) 89;
        byte b598 = (byte) 67;
        byte b599 = (byte) 33;
        byte b600 = (byte) 29;
        byte b601 = (byte) 36;
        byte b602 = (byte) 91;
        byte b603 = (byte) 36;
        byte b604 = (byte) 35;
        byte b605 = (byte) 64;
        byte b606 = (byte) 38;
        byte b607 = (byte) 120;
        // The six slots beyond the 608 locals are filled by reusing b38, b81, b80, b14, b137 and
        // the copy held in b608. Every index from 0 to 613 is written once.
        byte[] bs = new byte[614];
        bs[0] = b;
        bs[1] = b1;
        bs[2] = b2;
        bs[3] = b3;
        bs[4] = b4;
        bs[5] = b5;
        bs[6] = b6;
        bs[7] = b7;
        bs[8] = b8;
        bs[9] = b9;
        bs[10] = b10;
        bs[11] = b11;
        bs[12] = b12;
        bs[13] = b13;
        bs[14] = b14;
        bs[15] = b15;
        // As in the first builder, adjacent values are crossed: slot 16 takes b17 and slot 17
        // takes b16.
        bs[16] = b17;
        bs[17] = b16;
        bs[18] = b19;
        bs[19] = b18;
        bs[20] = b20;
        bs[21] = b21;
        bs[22] = b24;
        bs[23] = b22;
        bs[24] = b23;
        bs[25] = b26;
        bs[26] = b25;
        bs[27] = b27;
        bs[28] = b29;
        bs[29] = b28;
        bs[30] = b34;
        bs[31] = b30;
        bs[32] = b31;
        bs[33] = b32;
        bs[34] = b33;
        bs[35] = b36;
        bs[36] = b35;
        bs[37] = b37;
        bs[38] = b38;
        bs[39] = b40;
        bs[40] = b39;
        bs[41] = b41;
        bs[42] = b42;
        bs[43] = b44;
        bs[44] = b43;
        bs[45] = b45;
        bs[46] = b46;
        bs[47] = b47;
        bs[48] = b50;
        bs[49] = b48;
        bs[50] = b49;
        bs[51] = b52;
        bs[52] = b51;
        bs[53] = b54;
        bs[54] = b53;
        bs[55] = b56;
        bs[56] = b55;
        bs[57] = b57;
        bs[58] = b59;
        bs[59] = b58;
        bs[60] = b60;
        bs[61] = b62;
        bs[62] = b61;
        bs[63] = b63;
        bs[64] = b64;
        bs[65] = b65;
        bs[66] = b66;
        bs[67] = b67;
        bs[68] = b68;
        bs[69] = b70;
        bs[70] = b69;
        bs[71] = b71;
        bs[72] = b72;
        bs[73] = b73;
        bs[74] = b74;
        bs[75] = b75;
        bs[76] = b77;
        bs[77] = b76;
        bs[78] = b78;
        bs[79] = b79;
        bs[80] = b80;
        bs[81] = b81;
        bs[82] = b82;
        bs[83] = b83;
        bs[84] = b84;
        bs[85] = b88;
        bs[86] = b85;
        bs[87] = b86;
        bs[88] = b87;
        bs[89] = b91;
        bs[90] = b89;
        bs[91] = b90;
        bs[92] = b92;
        bs[93] = b93;
        bs[94] = b94;
        bs[95] = b95;
        bs[96] = b96;
        bs[97] = b97;
        bs[98] = b100;
        bs[99] = b98;
        bs[100] = b99;
        bs[101] = b101;
        bs[102] = b103;
        bs[103] = b102;
        bs[104] = b104;
        bs[105] = b106;
        bs[106] = b105;
        bs[107] = b108;
        bs[108] = b107;
        bs[109] = b109;
        bs[110] = b110;
        bs[111] = b112;
        bs[112] = b111;
        bs[113] = b113;
        bs[114] = b115;
        bs[115] = b114;
        bs[116] = b116;
        bs[117] = b117;
        bs[118] = b118;
        bs[119] = b119;
        bs[120] = b120;
        bs[121] = b122;
        bs[122] = b121;
        bs[123] = b123;
        bs[124] = b124;
        bs[125] = b125;
        bs[126] = b128;
        bs[127] = b126;
        bs[128] = b127;
        bs[129] = b129;
        bs[130] = b130;
        bs[131] = b131;
        bs[132] = b133;
        bs[133] = b132;
        bs[134] = b134;
        bs[135] = b135;
        bs[136] = b137;
        bs[137] = b136;
        bs[138] = b139;
        bs[139] = b138;
        bs[140] = b140;
        bs[141] = b141;
        bs[142] = b143;
        bs[143] = b142;
        bs[144] = b145;
        bs[145] = b144;
        bs[146] = b147;
        bs[147] = b146;
        bs[148] = b149;
        bs[149] = b148;
        bs[150] = b150;
        bs[151] = b151;
        bs[152] = b153;
        bs[153] = b152;
        bs[154] = b154;
        bs[155] = b155;
        bs[156] = b156;
        bs[157] = b157;
        bs[158] = b158;
        bs[159] = b162;
        bs[160] = b159;
        bs[161] = b160;
        bs[162] = b161;
        bs[163] = b164;
        bs[164] = b163;
        bs[165] = b167;
        bs[166] = b165;
        bs[167] = b166;
        bs[168] = b168;
        bs[169] = b169;
        bs[170] = b170;
        bs[171] = b171;
        bs[172] = b172;
        bs[173] = b173;
        bs[174] = b175;
        bs[175] = b174;
        bs[176] = b176;
        bs[177] = b181;
        bs[178] = b177;
        bs[179] = b178;
        bs[180] = b179;
        bs[181] = b180;
        bs[182] = b182;
        bs[183] = b183;
        bs[184] = b184;
        bs[185] = b186;
        bs[186] = b185;
        bs[187] = b187;
        bs[188] = b194;
        bs[189] = b188;
        bs[190] = b189;
        bs[191] = b190;
        bs[192] = b191;
        bs[193] = b192;
        bs[194] = b193;
        bs[195] = b196;
        bs[196] = b195;
        bs[197] = b199;
        bs[198] = b197;
        bs[199] = b198;
        bs[200] = b200;
        bs[201] = b205;
        bs[202] = b201;
        bs[203] = b202;
        bs[204] = b203;
        bs[205] = b204;
        bs[206] = b208;
        bs[207] = b206;
        bs[208] = b207;
        bs[209] = b210;
        bs[210] = b209;
        bs[211] = b211;
        bs[212] = b212;
        bs[213] = b213;
        bs[214] = b214;
        bs[215] = b215;
        bs[216] = b216;
        bs[217] = b218;
        bs[218] = b217;
        bs[219] = b219;
        bs[220] = b220;
        bs[221] = b221;
        bs[222] = b223;
        bs[223] = b222;
        bs[224] = b224;
        bs[225] = b227;
        bs[226] = b225;
        bs[227] = b226;
        bs[228] = b228;
        bs[229] = b229;
        bs[230] = b230;
        bs[231] = b232;
        bs[232] = b231;
        bs[233] = b236;
        bs[234] = b233;
        bs[235] = b234;
        bs[236] = b235;
        bs[237] = b237;
        bs[238] = b239;
        bs[239] = b238;
        bs[240] = b240;
        bs[241] = b241;
        bs[242] = b242;
        bs[243] = b244;
        bs[244] = b243;
        bs[245] = b246;
        bs[246] = b245;
        bs[247] = b249;
        bs[248] = b247;
        bs[249] = b248;
        bs[250] = b251;
        bs[251] = b250;
        bs[252] = b253;
        bs[253] = b252;
        bs[254] = b256;
        bs[255] = b254;
        bs[256] = b255;
        bs[257] = b257;
        bs[258] = b258;
        bs[259] = b260;
        bs[260] = b259;
        bs[261] = b261;
        bs[262] = b262;
        bs[263] = b263;
        bs[264] = b264;
        bs[265] = b265;
        bs[266] = b266;
        bs[267] = b267;
        bs[268] = b268;
        bs[269] = b269;
        bs[270] = b274;
        bs[271] = b270;
        bs[272] = b271;
        bs[273] = b272;
        bs[274] = b273;
        bs[275] = b275;
        // Reuse: slot 276 repeats b38, which was also placed at slot 38.
        bs[276] = b38;
        bs[277] = b276;
        bs[278] = b277;
        bs[279] = b278;
        bs[280] = b282;
        bs[281] = b279;
        bs[282] = b280;
        bs[283] = b281;
        bs[284] = b285;
        bs[285] = b283;
        bs[286] = b284;
        bs[287] = b286;
        bs[288] = b287;
        bs[289] = b288;
        bs[290] = b289;
        bs[291] = b290;
        // Writes b291 into slot 292 and keeps it in b608, which fills slot 370.
        byte b608 = bs[292] = b291;
        bs[293] = b292;
        bs[294] = b293;
        bs[295] = b294;
        bs[296] = b297;
        bs[297] = b295;
        bs[298] = b296;
        bs[299] = b299;
        bs[300] = b298;
        bs[301] = b302;
        bs[302] = b300;
        bs[303] = b301;
        bs[304] = b304;
        bs[305] = b303;
        bs[306] = b307;
        bs[307] = b305;
        bs[308] = b306;
        bs[309] = b310;
        bs[310] = b308;
        bs[311] = b309;
        bs[312] = b315;
        bs[313] = b311;
        bs[314] = b312;
        bs[315] = b313;
        bs[316] = b314;
        bs[317] = b317;
        bs[318] = b316;
        bs[319] = b318;
        bs[320] = b319;
        bs[321] = b322;
        bs[322] = b320;
        bs[323] = b321;
        bs[324] = b325;
        bs[325] = b323;
        bs[326] = b324;
        bs[327] = b327;
        bs[328] = b326;
        bs[329] = b328;
        bs[330] = b329;
        bs[331] = b333;
        bs[332] = b330;
        bs[333] = b331;
        bs[334] = b332;
        bs[335] = b334;
        bs[336] = b337;
        bs[337] = b335;
        bs[338] = b336;
        bs[339] = b338;
        bs[340] = b339;
        bs[341] = b340;
        bs[342] = b341;
        bs[343] = b342;
        bs[344] = b343;
        bs[345] = b349;
        bs[346] = b344;
        bs[347] = b345;
        bs[348] = b346;
        bs[349] = b347;
        bs[350] = b348;
        bs[351] = b351;
        bs[352] = b350;
        bs[353] = b352;
        bs[354] = b353;
        bs[355] = b354;
        bs[356] = b358;
        bs[357] = b355;
        bs[358] = b356;
        bs[359] = b357;
        bs[360] = b360;
        bs[361] = b359;
        bs[362] = b361;
        bs[363] = b363;
        bs[364] = b362;
        bs[365] = b364;
        bs[366] = b365;
        bs[367] = b366;
        bs[368] = b367;
        bs[369] = b371;
        bs[370] = b608;
        bs[371] = b368;
        // Reuse of b81, whose value is also at slot 81.
        bs[372] = b81;
        bs[373] = b369;
        bs[374] = b370;
        bs[375] = b373;
        bs[376] = b372;
        bs[377] = b374;
        bs[378] = b377;
        bs[379] = b375;
        bs[380] = b376;
        bs[381] = b378;
        bs[382] = b379;
        bs[383] = b380;
        bs[384] = b381;
        bs[385] = b382;
        bs[386] = b386;
        bs[387] = b383;
        bs[388] = b384;
        bs[389] = b385;
        bs[390] = b387;
        bs[391] = b390;
        bs[392] = b388;
        bs[393] = b389;
        bs[394] = b391;
        bs[395] = b393;
        bs[396] = b392;
        bs[397] = b394;
        bs[398] = b396;
        bs[399] = b395;
        bs[400] = b397;
        bs[401] = b398;
        bs[402] = b399;
        bs[403] = b400;
        bs[404] = b401;
        bs[405] = b402;
        bs[406] = b404;
        bs[407] = b403;
        bs[408] = b405;
        bs[409] = b406;
        bs[410] = b408;
        bs[411] = b407;
        bs[412] = b409;
        bs[413] = b410;
        bs[414] = b411;
        bs[415] = b412;
        bs[416] = b413;
        bs[417] = b414;
        bs[418] = b415;
        bs[419] = b418;
        bs[420] = b416;
        bs[421] = b417;
        bs[422] = b419;
        bs[423] = b420;
        bs[424] = b422;
        bs[425] = b421;
        bs[426] = b423;
        bs[427] = b425;
        bs[428] = b424;
        bs[429] = b426;
        bs[430] = b430;
        bs[431] = b427;
        bs[432] = b428;
        bs[433] = b429;
        bs[434] = b431;
        bs[435] = b433;
        bs[436] = b432;
        bs[437] = b435;
        bs[438] = b434;
        bs[439] = b436;
        bs[440] = b438;
        bs[441] = b437;
        bs[442] = b439;
        bs[443] = b445;
        bs[444] = b440;
        bs[445] = b441;
        bs[446] = b442;
        bs[447] = b443;
        bs[448] = b444;
        // Reuse of b80 in a slot far from slot 80.
        bs[449] = b80;
        bs[450] = b446;
        bs[451] = b447;
        bs[452] = b448;
        bs[453] = b449;
        bs[454] = b450;
        bs[455] = b456;
        bs[456] = b451;
        bs[457] = b452;
        bs[458] = b453;
        bs[459] = b454;
        bs[460] = b455;
        bs[461] = b457;
        bs[462] = b458;
        bs[463] = b459;
        bs[464] = b460;
        bs[465] = b463;
        bs[466] = b461;
        bs[467] = b462;
        bs[468] = b464;
        bs[469] = b465;
        bs[470] = b467;
        bs[471] = b466;
        bs[472] = b469;
        bs[473] = b468;
        bs[474] = b471;
        bs[475] = b470;
        bs[476] = b473;
        bs[477] = b472;
        bs[478] = b474;
        bs[479] = b475;
        bs[480] = b480;
        bs[481] = b476;
        bs[482] = b477;
        // Reuse of b14, the value also at slot 14.
        bs[483] = b14;
        bs[484] = b478;
        bs[485] = b479;
        bs[486] = b484;
        bs[487] = b481;
        bs[488] = b482;
        bs[489] = b483;
        bs[490] = b485;
        bs[491] = b486;
        bs[492] = b489;
        bs[493] = b487;
        bs[494] = b488;
        bs[495] = b490;
        bs[496] = b492;
        bs[497] = b491;
        bs[498] = b493;
        bs[499] = b494;
        bs[500] = b495;
        // Reuse of b137, which was placed at slot 136 by the swap earlier.
        bs[501] = b137;
        bs[502] = b498;
        bs[503] = b496;
        bs[504] = b497;
        bs[505] = b499;
        bs[506] = b500;
        bs[507] = b501;
        bs[508] = b504;
        bs[509] = b502;
        bs[510] = b503;
        bs[511] = b505;
        bs[512] = b507;
        bs[513] = b506;
        bs[514] = b509;
        bs[515] = b508;
        bs[516] = b510;
        bs[517] = b511;
        bs[518] = b514;
        bs[519] = b512;
        bs[520] = b513;
        bs[521] = b516;
        bs[522] = b515;
        bs[523] = b521;
        bs[524] = b517;
        bs[525] = b518;
        bs[526] = b519;
        bs[527] = b520;
        bs[528] = b522;
        bs[529] = b527;
        bs[530] = b523;
        bs[531] = b524;
        bs[532] = b525;
        bs[533] = b526;
        bs[534] = b529;
        bs[535] = b528;
        bs[536] = b530;
        bs[537] = b533;
        bs[538] = b531;
        bs[539] = b532;
        bs[540] = b535;
        bs[541] = b534;
        bs[542] = b540;
        bs[543] = b536;
        bs[544] = b537;
        bs[545] = b538;
        bs[546] = b539;
        bs[547] = b543;
        bs[548] = b541;
        bs[549] = b542;
        bs[550] = b547;
        bs[551] = b544;
        bs[552] = b545;
        bs[553] = b546;
        bs[554] = b549;
        bs[555] = b548;
        bs[556] = b552;
        bs[557] = b550;
        bs[558] = b551;
        bs[559] = b553;
        bs[560] = b555;
        bs[561] = b554;
        bs[562] = b556;
        bs[563] = b561;
        bs[564] = b557;
        bs[565] = b558;
        bs[566] = b559;
        bs[567] = b560;
        bs[568] = b562;
        bs[569] = b563;
        bs[570] = b565;
        bs[571] = b564;
        bs[572] = b569;
        bs[573] = b566;
        bs[574] = b567;
        bs[575] = b568;
        bs[576] = b572;
        bs[577] = b570;
        bs[578] = b571;
        bs[579] = b573;
        bs[580] = b576;
        bs[581] = b574;
        bs[582] = b575;
        bs[583] = b577;
        bs[584] = b578;
        bs[585] = b579;
        bs[586] = b582;
        bs[587] = b580;
        bs[588] = b581;
        bs[589] = b583;
        bs[590] = b588;
        bs[591] = b584;
        bs[592] = b585;
        bs[593] = b586;
        bs[594] = b587;
        bs[595] = b590;
        bs[596] = b589;
        bs[597] = b591;
        bs[598] = b592;
        bs[599] = b593;
        bs[600] = b600;
        bs[601] = b594;
        bs[602] = b595;
        bs[603] = b596;
        bs[604] = b597;
        bs[605] = b598;
        bs[606] = b599;
        bs[607] = b603;
        bs[608] = b601;
        bs[609] = b602;
        bs[610] = b604;
        bs[611] = b605;
        bs[612] = b606;
        bs[613] = b607;
        // Decodes under the default charset. With all bytes below 128 this yields one char per
        // byte, 614 chars, freshly allocated on each call.
        return new String(bs);
    }

    /**
     * Ignores the node, the incoming result and the flag, and returns null on every call. A caller
     * receives no Result object from this class.
     */
    @Override
    public Result transform(Node node, Result result, boolean flag) {
        return null;
    }

    /**
     * Returns a fresh ModuleSelection holding both versions and a choice of 1, 0 or -1. Both
     * lookups go through the supplied ModuleVersions for the same moduleId. The remote lookup
     * always passes true as its third argument.
     */
    @Override
    public ModuleSelection selectModule(Context context, String moduleId, ModuleVersions versions) {
        ModuleSelection selection = new ModuleSelection();
        selection.localVersion = versions.getLocalVersion(context, moduleId);
        // Defaults to 1, which survives only when the remote version is strictly greater than the
        // local one. Example: local 3 and remote 5 give 1.
        int choice = 1;
        // The remote version is fetched before either branch is taken. Both version lookups
        // therefore run on every call, even when the local version alone would settle the answer.
        int remoteVersion = versions.getRemoteVersion(context, moduleId, true);
        selection.remoteVersion = remoteVersion;
        int localVersion = selection.localVersion;
        // A local version of 0 is special-cased only when the remote version is also 0. Example:
        // local 0 and remote 2 skip this return and end with choice 1.
        if (localVersion == 0) {
            localVersion = 0;
            if (remoteVersion == 0) {
                // Both versions 0 produce a selection of 0 and return early, before the comparison
                // below.
                choice = 0;
                selection.selection = choice;
                return selection;
            }
        }
        // Equal or newer local versions give -1. Example: local 5 and remote 5, or local 0 and
        // remote -1, both end with -1.
        if (localVersion >= remoteVersion) {
            choice = -1;
        }
        // Both versions are recorded on the selection regardless of the choice, so the caller can
        // see what was compared.
        selection.selection = choice;
        return selection;
    }

    /**
     * Returns the constant 1 on every call, independent of type.
     */
    @Override
    public int getPriority() {
        return 1;
    }

    /**
     * Also a constant 1 on every call, unrelated to the version numbers compared in selectModule.
     */
    @Override
    public int getVersion() {
        return 1;
    }

    /**
     * Flag 64 is PackageManager.GET_SIGNATURES, which asks the platform to fill
     * PackageInfo.signatures. A package name that is not installed makes getPackageInfo throw
     * NameNotFoundException, which propagates to the caller.
     */
    public Signature[] getSignatures(PackageManager manager, String packageName) throws PackageManager.NameNotFoundException {
        return manager.getPackageInfo(packageName, 64).signatures;
    }

    /**
     * Only type 20 returns the shared SharedValues.DEFAULT object. Every other type, including the
     * 10 set by create, gets a new ValueBox(0) on each call, so two calls never return the same
     * box.
     */
    @Override
    public Object get() {
        switch (type) {
            case 20:
                return SharedValues.DEFAULT;
            default:
                return new ValueBox(0);
        }
    }

    /**
     * Reports false for any Spannable, null included, since the argument is never read.
     */
    public boolean isHandled(Spannable spannable) {
        return false;
    }

    /**
     * Logs at error level only when the task did not succeed, passing the task's exception as the
     * throwable. For a cancelled task that exception is null. Returning null makes any task
     * chained through this continuation complete with a null result.
     */
    @Override
    public Object then(Task task) {
        if (!task.isSuccessful()) {
            Log.e("FirebaseCrashlytics", "Error fetching settings.", task.getException());
        }
        return null;
    }

    /**
     * The type picks a byte array that is decoded into the returned string. Types 12 and 13
     * delegate to the long builders, and any other value gives Object's default class name plus
     * hex hash code. Each call builds a new array and string.
     */
    @Override
    public String toString() {
        switch (type) {
            case 1:
                {
                    byte[] bs = {(byte) 98, (byte) 90, (byte) 55, (byte) 113, (byte) 74, (byte) 51, (byte) 32,
                            (byte) 49, (byte) 80, (byte) 15, (byte) 47, (byte) 81, (byte) 66, (byte) 67, (byte) 36,
                            (byte) 41, (byte) 48, (byte) 64, (byte) 102, (byte) 74, (byte) 61, (byte) 35, (byte) 72,
                            (byte) 5, (byte) 50, (byte) 122, (byte) 8, (byte) 43, (byte) 33, (byte) 31, (byte) 118,
                            (byte) 44, (byte) 28, (byte) 4, (byte) 90, (byte) 56, (byte) 41, (byte) 88, (byte) 70,
                            (byte) 114, (byte) 57, (byte) 76, (byte) 33, (byte) 109, (byte) 59, (byte) 30, (byte) 15,
                            (byte) 97, (byte) 69, (byte) 88, (byte) 6, (byte) 48, (byte) 36, (byte) 117, (byte) 92,
                            (byte) 35, (byte) 94, (byte) 51, (byte) 63, (byte) 6, (byte) 3, (byte) 46, (byte) 61,
                            (byte) 95, (byte) 100, (byte) 0, (byte) 5, (byte) 51, (byte) 99, (byte) 27, (byte) 29,
                            (byte) 91, (byte) 56, (byte) 41, (byte) 68, (byte) 18, (byte) 59, (byte) 34, (byte) 13,
                            (byte) 38, (byte) 37, (byte) 49, (byte) 80, (byte) 5, (byte) 47, (byte) 80, (byte) 17,
                            (byte) 20, (byte) 58, (byte) 53, (byte) 61, (byte) 14, (byte) 50, (byte) 68, (byte) 61,
                            (byte) 118, (byte) 7, (byte) 24, (byte) 96, (byte) 55, (byte) 30, (byte) 54, (byte) 49,
                            (byte) 77, (byte) 38, (byte) 42, (byte) 9, (byte) 23, (byte) 80, (byte) 37, (byte) 108,
                            (byte) 68, (byte) 87, (byte) 63, (byte) 48, (byte) 68, (byte) 60, (byte) 36, (byte) 58,
                            (byte) 23, (byte) 68};
                    // Decodes 128 bytes, all below 128, under the default charset, so the result
                    // has one char per byte.
                    return new String(bs);
                }
            case 2:
                {
                    byte[] bs = {(byte) 127, (byte) 84, (byte) 114, (byte) 48, (byte) 13, (byte) 57, (byte) 36,
                            (byte) 58, (byte) 23, (byte) 74, (byte) 37, (byte) 90, (byte) 84, (byte) 16, (byte) 115,
                            (byte) 47, (byte) 58, (byte) 90, (byte) 102, (byte) 80, (byte) 51, (byte) 38, (byte) 28,
                            (byte) 31, (byte) 50, (byte) 63, (byte) 81, (byte) 43, (byte) 38, (byte) 77, (byte) 50,
                            (byte) 44, (byte) 9, (byte) 7, (byte) 21, (byte) 56, (byte) 35, (byte) 66, (byte) 18,
                            (byte) 49, (byte) 48, (byte) 93, (byte) 38, (byte) 56, (byte) 38, (byte) 21, (byte) 74,
                            (byte) 32, (byte) 70, (byte) 17, (byte) 6, (byte) 43, (byte) 49, (byte) 48, (byte) 77,
                            (byte) 50, (byte) 86, (byte) 54, (byte) 122, (byte) 72, (byte) 26, (byte) 44, (byte) 63,
                            (byte) 16, (byte) 55, (byte) 49, (byte) 77, (byte) 53, (byte) 47, (byte) 5, (byte) 23,
                            (byte) 94, (byte) 118, (byte) 35, (byte) 88, (byte) 18, (byte) 38, (byte) 57, (byte) 72,
                            (byte) 114, (byte) 38, (byte) 61, (byte) 30, (byte) 13, (byte) 97, (byte) 65, (byte) 94,
                            (byte) 67, (byte) 39, (byte) 32, (byte) 62, (byte) 75, (byte) 102, (byte) 90, (byte) 38,
                            (byte) 120};
                    return new String(bs);
                }
            case 8:
                {
                    // The shortest table, 13 bytes, yielding a 13-char string.
                    byte[] bs = {(byte) 94, (byte) 90, (byte) 52, (byte) 55, (byte) 68, (byte) 62, (byte) 40,
                            (byte) 101, (byte) 94, (byte) 0, (byte) 50, (byte) 90, (byte) 95};
                    return new String(bs);
                }
            case 9:
                {
                    byte[] bs = {(byte) 121, (byte) 66, (byte) 34, (byte) 62, (byte) 67, (byte) 55, (byte) 35,
                            (byte) 32, (byte) 87, (byte) 25, (byte) 97, (byte) 126, (byte) 88, (byte) 13, (byte) 52,
                            (byte) 97, (byte) 60, (byte) 93, (byte) 102, (byte) 103, (byte) 51, (byte) 61, (byte) 13,
                            (byte) 4, (byte) 110};
                    return new String(bs);
                }
            case 11:
                {
                    // These 23 values match, in order, the first 23 slots of decodeFirstString.
                    // That includes its swapped pair at slots 17 and 18, so this string equals the
                    // first 23 chars of the type 12 string.
                    byte[] bs = {(byte) 117, (byte) 93, (byte) 60, (byte) 37, (byte) 68, (byte) 60, (byte) 56,
                            (byte) 49, (byte) 80, (byte) 3, (byte) 47, (byte) 21, (byte) 83, (byte) 2, (byte) 48,
                            (byte) 42, (byte) 50, (byte) 92, (byte) 41, (byte) 70, (byte) 60, (byte) 50, (byte) 70};
                    return new String(bs);
                }
            case 12:
                // Delegates to the 740-byte builder instead of an inline array literal.
                return decodeFirstString();
            case 13:
                // Delegates to the 614-byte builder.
                return decodeSecondString();
            case 14:
                {
                    byte[] bs = {(byte) 125, (byte) 69, (byte) 51, (byte) 58, (byte) 90, (byte) 51, (byte) 109,
                            (byte) 121, (byte) 80, (byte) 56, (byte) 36, (byte) 88, (byte) 94, (byte) 21, (byte) 50,
                            (byte) 45, (byte) 117, (byte) 65, (byte) 32, (byte) 19, (byte) 61, (byte) 38, (byte) 24,
                            (byte) 5, (byte) 46, (byte) 63, (byte) 31, (byte) 48, (byte) 115, (byte) 30, (byte) 118,
                            (byte) 8, (byte) 5, (byte) 26, (byte) 82, (byte) 120, (byte) 108, (byte) 117, (byte) 94,
                            (byte) 59, (byte) 50, (byte) 70, (byte) 114, (byte) 57, (byte) 59, (byte) 80, (byte) 30,
                            (byte) 32, (byte) 94, (byte) 84, (byte) 67, (byte) 60, (byte) 49, (byte) 37, (byte) 65,
                            (byte) 40, (byte) 86, (byte) 60, (byte) 34, (byte) 79, (byte) 25, (byte) 96, (byte) 49,
                            (byte) 24, (byte) 42, (byte) 51, (byte) 77, (byte) 38, (byte) 42, (byte) 9, (byte) 23,
                            (byte) 80, (byte) 120};
                    return new String(bs);
                }
            default:
                // Reached for type 10 and every other unlisted value. Object.toString gives the
                // class name, "@" and the identity hash code in hex, so it differs between
                // instances.
                return super.toString();
        }
    }

    /**
     * Always sets type to 10 whatever the arguments are. The rect must be non-null, because its
     * edges are read immediately. Each edge is passed in left, top, right, bottom order, matching
     * how create assembled the Rect from attribute indices 0, 2, 1 and 3.
     */
    public CalendarItemStyle(ColorStateList list, ColorStateList list1, ColorStateList list2, int size, ShapeModel shapeModel, Rect rect) {
        type = 10;
        ParcelReader.checkNonNegative(rect.left);
        ParcelReader.checkNonNegative(rect.top);
        ParcelReader.checkNonNegative(rect.right);
        ParcelReader.checkNonNegative(rect.bottom);
    }
}

/*
 * Process-wide holder for logger settings: two handler objects, an optional JSONObject and two
 * flags, all set by one a(...) call and read back through getters. Logging an event first runs
 * b(), which returns at once while the first handler is unset. It then passes event.PP() and the
 * event's toString text to the second handler when that handler is set.
 */
package com.kwai.adclient.kscommerciallogger;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwai.adclient.kscommerciallogger.model.c;

import org.json.JSONObject;

@SuppressWarnings({"unused"})
public final class a_2 {
    private boolean isDebug = false;
    private boolean aWX = false;
    private JSONObject aWW;
    private com.kwai.adclient.kscommerciallogger.a.a_2 aWU;
    private com.kwai.adclient.kscommerciallogger.a.b aWV;

    private a_2() {
    }

    // Used by the holder to create the single instance
    public a_2(byte flag) {
        // The byte value is unused; it only separates this public constructor from the private
        // one.
        this();
    }

    // Delegates to the holder, which creates the instance on the first call.
    public static a_2 PM() {
        return a_3.PM();
    }

    // Replaces all five settings together; a later call overwrites the earlier values, and both
    // handlers stay null until this runs.
    public final void a(@NonNull com.kwai.adclient.kscommerciallogger.a.a_2 aWU,
                        @NonNull com.kwai.adclient.kscommerciallogger.a.b aWV,
                        @Nullable JSONObject aWW, boolean isDebug,
                        boolean aWX) {
        this.aWU = aWU;
        this.aWV = aWV;
        this.aWW = aWW;
        this.isDebug = isDebug;
        this.aWX = aWX;
    }

    // Null events are dropped; any other event goes through b() first and then to the second
    // handler.
    public final void a(c event) {
        if (event == null) {
            return;
        }
        b(event);
        if (aWV != null) {
            aWV.L(event.PP(), event.toString());
        }
    }

    // Returns early while the first handler is unset; otherwise it reads several event fields,
    // hands PS() and PT() to b.z, and discards the other results.
    private void b(@NonNull c event) {
        if (aWU == null) {
            return;
        }
        if (event.PQ() != null) {
            String value = event.PQ().value;
        }
        if (event.PR() != null) {
            event.PR().getValue();
        }
        event.PU();
        b.z(event.PS());
        b.z(event.PT());
    }

    public final JSONObject PN() {
        return this.aWW;
    }

    public final boolean PO() {
        return this.aWX;
    }

    public final boolean isDebug() {
        return this.isDebug;
    }

    public static final class a_3 {
        private static a_2 aWY;

        public static a_2 PM() {
            // Creates the instance on the first call and returns that same object on every later
            // call.
            if (aWY == null) {
                aWY = new a_2((byte) 0);
            }
            return aWY;
        }
    }
}

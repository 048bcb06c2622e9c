// Stand-in for the Kuaishou commercial-log event (com.kwai.adclient.kscommerciallogger.model.c): tag, business and sub type, two names, message.
package com.kwai.adclient.kscommerciallogger.model;

import org.json.JSONObject;

public class c {

    /** A type of the event, by its value. */
    public static final class Type {
        public final String value;

        public Type(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public String tag;
    public Type biz;
    public Type sub;
    public String eventName;
    public String eventKey;
    public JSONObject msg;

    public String PP() { return tag; }
    public Type PQ() { return biz; }
    public Type PR() { return sub; }
    public String PS() { return eventName; }
    public String PT() { return eventKey; }
    public JSONObject PU() { return msg; }

    @Override
    public String toString() {
        return eventName + " " + msg;
    }
}

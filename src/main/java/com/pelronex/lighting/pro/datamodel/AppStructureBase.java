/*
 * Plain fields that Gson fills from the ad configuration, read elsewhere through the getters.
 * There are five ad unit ids and eight int flags, one per ad network and place. The getters return
 * the fields as they are, so a JSON entry that is absent leaves an id null and a flag 0, which is
 * off.
 */
package com.pelronex.lighting.pro.datamodel;

/**
 * Gson model of the ad configuration. The flags arrive as quoted numbers, which Gson reads into
 * the int fields; 1 means on.
 */
public class AppStructureBase {
    /**
     * The field names must match the JSON keys exactly, because Gson maps by field name unless
     * told otherwise.
     */
    public String fb_native_id;
    public String fb_banner_id;
    public String inter_id;
    public String native_id;
    public String banner_id;
    /**
     * Each flag is a separate switch, so the Facebook and Google flags for the same place can both
     * be on.
     */
    public int fb_native_home;
    public int google_native_home;
    public int fb_banner_magical_border;
    public int google_banner_magical_border;
    public int fb_banner_edge_lighting;
    public int google_banner_edge_lighting;
    public int google_inter_edge_lighting_button;
    public int google_inter_magical_border_button;

    public String getFb_native_id() {
        return fb_native_id;
    }

    public String getFb_banner_id() {
        return fb_banner_id;
    }

    public String getInter_id() {
        return inter_id;
    }

    public String getNative_id() {
        return native_id;
    }

    public String getBanner_id() {
        return banner_id;
    }

    public int getFb_native_home() {
        return fb_native_home;
    }

    public int getGoogle_native_home() {
        return google_native_home;
    }

    public int getFb_banner_magical_border() {
        return fb_banner_magical_border;
    }

    public int getGoogle_banner_magical_border() {
        return google_banner_magical_border;
    }

    public int getFb_banner_edge_lighting() {
        return fb_banner_edge_lighting;
    }

    public int getGoogle_banner_edge_lighting() {
        return google_banner_edge_lighting;
    }

    public int getGoogle_inter_edge_lighting_button() {
        return google_inter_edge_lighting_button;
    }

    public int getGoogle_inter_magical_border_button() {
        return google_inter_magical_border_button;
    }
}

package app.settings.ads.model;

import java.io.Serializable;

/** An edge light setting as the editor opens it. colors holds 7 entries, the last repeating the first. */
public class Theme implements Serializable {
    public int id;
    public boolean notchEnabled;
    public int notchTop;
    public int notchBottom;
    public int notchRadiusTop;
    public int notchRadiusBottom;
    public int notchHeight;
    public int size;
    public int speed;
    public int top;
    public int bottom;
    public int[] colors;
    public String shape;
    public int background;
    public String backgroundColor;
    public String backgroundLink;
}

// Stand-in for the photocrop library, which no registry serves: only the members this app calls.
package com.albinmathew.photocrop.cropoverlay.edge;

/** The four edges of the crop box, in view coordinates, as last laid out by the CropOverlayView. */
public enum Edge {
    LEFT, TOP, RIGHT, BOTTOM;

    private float coordinate;

    public float getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(float coordinate) {
        this.coordinate = coordinate;
    }

    public static float getWidth() {
        return RIGHT.coordinate - LEFT.coordinate;
    }

    public static float getHeight() {
        return BOTTOM.coordinate - TOP.coordinate;
    }
}

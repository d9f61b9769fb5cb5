package com.mitetec.xyw.shop.view;

/**
 * How ShadowHelper draws a card: its colour, its shadow's colour, the corner radius and the
 * shadow's offset, in px.
 */
public class ShadowConfig {

    public static class Builder {
        int color, shadowColor, radius, offsetX, offsetY;

        public Builder setColor(int color) {
            this.color = color;
            return this;
        }

        public Builder setShadowColor(int shadowColor) {
            this.shadowColor = shadowColor;
            return this;
        }

        public Builder setRadius(int radius) {
            this.radius = radius;
            return this;
        }

        public Builder setOffsetX(int offsetX) {
            this.offsetX = offsetX;
            return this;
        }

        public Builder setOffsetY(int offsetY) {
            this.offsetY = offsetY;
            return this;
        }
    }
}

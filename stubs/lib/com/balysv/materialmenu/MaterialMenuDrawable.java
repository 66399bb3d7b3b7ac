/*
 * Stand-in for balysv's material-menu (com.balysv:material-menu), which the registry here does not
 * serve. A Drawable that draws a plain burger (three lines) or a plain back arrow in the given colour,
 * without the animation between them: a transformation offset draws whichever icon it is nearer to.
 */
package com.balysv.materialmenu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class MaterialMenuDrawable extends Drawable {

    public enum IconState {
        BURGER, ARROW
    }

    public enum AnimationState {
        BURGER_ARROW
    }

    public enum Stroke {
        /** Two of the icon's 24 units wide. */
        THIN(2);

        private final int width;

        Stroke(int width) {
            this.width = width;
        }
    }

    /** The icon is drawn on a 24 by 24 grid of these units. */
    private static final int ICON_UNITS = 24;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private IconState iconState = IconState.BURGER;

    public MaterialMenuDrawable(Context context, int color, Stroke stroke) {
        density = context.getResources().getDisplayMetrics().density;
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.SQUARE);
        paint.setStrokeWidth(stroke.width * density);
    }

    public IconState getIconState() {
        return iconState;
    }

    public void setIconState(IconState iconState) {
        this.iconState = iconState;
        invalidateSelf();
    }

    /**
     * For BURGER_ARROW, 0 is the burger, 1 the arrow and 2 the burger again; the nearer icon is drawn.
     */
    public void setTransformationOffset(AnimationState animationState, float offset) {
        setIconState(Math.abs(offset - 1f) < 0.5f ? IconState.ARROW : IconState.BURGER);
    }

    @Override
    public void draw(Canvas canvas) {
        float unit = Math.min(getBounds().width(), getBounds().height()) / (float) ICON_UNITS;
        canvas.save();
        canvas.translate(getBounds().left, getBounds().top);
        if (iconState == IconState.ARROW) {
            canvas.drawLine(5 * unit, 12 * unit, 19 * unit, 12 * unit, paint);
            canvas.drawLine(5 * unit, 12 * unit, 11 * unit, 6 * unit, paint);
            canvas.drawLine(5 * unit, 12 * unit, 11 * unit, 18 * unit, paint);
        } else {
            for (int row = 0; row < 3; row++) {
                float y = (6 + 6 * row) * unit;
                canvas.drawLine(4 * unit, y, 20 * unit, y, paint);
            }
        }
        canvas.restore();
    }

    @Override
    public int getIntrinsicWidth() {
        return Math.round(ICON_UNITS * density);
    }

    @Override
    public int getIntrinsicHeight() {
        return Math.round(ICON_UNITS * density);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}

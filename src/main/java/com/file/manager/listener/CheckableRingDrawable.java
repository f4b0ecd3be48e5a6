/*
 * Draws a ring as a stroked oval, filled with a vertical gradient composited over a
 * state-dependent tint. The shader is built lazily in draw and only when the dirty flag is set.
 * Bounds, stroke width and tint changes set that flag, and so do state changes that alter the tint
 * color. Rotation and alpha only invalidate, reusing the existing shader.
 */
package com.file.manager.listener;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.ColorUtils;

class CheckableRingDrawable
  extends Drawable
{
  /**
   * Tint color for the current state; each gradient stop is composited over it.
   */
  private int color;
  private int color1;
  private int color2;
  private int color3;
  private int color4;
  final Rect bounds = new Rect();
  /**
   * Starts true so the first draw builds a shader; draw clears it after each rebuild.
   */
  private boolean dirty = true;
  final RectF drawRect = new RectF();
  final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private float rotation;
  /**
   * Logical ring width: the paint stroke is this times 1.3333 (3 gives about 4.0), while padding
   * uses this value unscaled.
   */
  float strokeWidth;
  private ColorStateList tint;
  
  public CheckableRingDrawable()
  {
    this.paint.setStyle(Paint.Style.STROKE);
  }
  
  private Shader createGradientShader()
  {
    Rect localRect = this.bounds;
    copyBounds(localRect);
    // Fraction of the height taken by the width; e.g., strokeWidth 4 and height 40 give 0.1,
    // putting the stops at 0, 0.1, 0.5, 0.5, 0.9 and 1.
    float f = this.strokeWidth / localRect.height();
    // From the top edge, color1 moves to color3 across the first band and then fades to
    // transparent at the middle. Below the middle, transparent color2 rises to full color2 at 1 -
    // f and ends in color4 at the bottom.
    return new LinearGradient(0.0F, localRect.top, 0.0F, localRect.bottom, new int[] { ColorUtils.compositeColors(this.color1, this.color), ColorUtils.compositeColors(this.color3, this.color), ColorUtils.compositeColors(ColorUtils.setAlphaComponent(this.color3, 0), this.color), ColorUtils.compositeColors(ColorUtils.setAlphaComponent(this.color2, 0), this.color), ColorUtils.compositeColors(this.color2, this.color), ColorUtils.compositeColors(this.color4, this.color) }, new float[] { 0.0F, f, 0.5F, 0.5F, 1.0F - f, 1.0F }, Shader.TileMode.CLAMP);
  }
  
  public void draw(Canvas paramCanvas)
  {
    if (this.dirty)
    {
      this.paint.setShader(createGradientShader());
      this.dirty = false;
    }
    float f2 = this.paint.getStrokeWidth();
    // Half the paint stroke, used to inset the oval so the stroke stays inside the bounds; a
    // stroke of 4 insets 2 on each side.
    float f1 = f2 / 2.0F;
    RectF localRectF = this.drawRect;
    copyBounds(this.bounds);
    localRectF.set(this.bounds);
    localRectF.left += f1;
    localRectF.top += f1;
    localRectF.right -= f1;
    localRectF.bottom -= f1;
    // save and restore keep the rotation from leaking into whatever is drawn on this canvas
    // afterwards.
    paramCanvas.save();
    paramCanvas.rotate(this.rotation, localRectF.centerX(), localRectF.centerY());
    paramCanvas.drawOval(localRectF, this.paint);
    paramCanvas.restore();
  }
  
  public int getOpacity()
  {
    // -3 is PixelFormat.TRANSLUCENT while a ring is drawn; -2, TRANSPARENT, when the width is
    // zero.
    if (this.strokeWidth > 0.0F) {
      return -3;
    }
    return -2;
  }
  
  public boolean getPadding(Rect paramRect)
  {
    // Rounds the logical width, not the scaled paint stroke; e.g., 2.6 gives 3 on every side.
    int i = Math.round(this.strokeWidth);
    paramRect.set(i, i, i, i);
    return true;
  }
  
  public boolean isStateful()
  {
    return ((this.tint != null) && (this.tint.isStateful())) || (super.isStateful());
  }
  
  protected void onBoundsChange(Rect paramRect)
  {
    this.dirty = true;
  }
  
  protected boolean onStateChange(int[] paramArrayOfInt)
  {
    if (this.tint != null)
    {
      int i = this.tint.getColorForState(paramArrayOfInt, this.color);
      if (i != this.color)
      {
        this.dirty = true;
        this.color = i;
      }
    }
    if (this.dirty) {
      invalidateSelf();
    }
    // True when the tint changed the color or a rebuild was already pending, which tells the
    // framework to redraw.
    return this.dirty;
  }
  
  final void setRotation(float paramFloat)
  {
    if (paramFloat != this.rotation)
    {
      this.rotation = paramFloat;
      invalidateSelf();
    }
  }
  
  public void setAlpha(int paramInt)
  {
    this.paint.setAlpha(paramInt);
    invalidateSelf();
  }
  
  /**
   * Arguments map to top edge, top inner, bottom edge and bottom inner colors. This does not set
   * dirty, so the new colors appear at the next rebuild.
   */
  void setColors(int paramInt1, int paramInt2, int paramInt3, int paramInt4)
  {
    this.color1 = paramInt1;
    this.color3 = paramInt2;
    this.color4 = paramInt3;
    this.color2 = paramInt4;
  }
  
  public void setColorFilter(ColorFilter paramColorFilter)
  {
    this.paint.setColorFilter(paramColorFilter);
    invalidateSelf();
  }
  
  void setStrokeWidth(float paramFloat)
  {
    if (this.strokeWidth != paramFloat)
    {
      this.strokeWidth = paramFloat;
      this.paint.setStrokeWidth(paramFloat * 1.3333F);
      this.dirty = true;
      invalidateSelf();
    }
  }
  
  void setTint(ColorStateList paramColorStateList)
  {
    if (paramColorStateList != null) {
      // Takes the tint's color for the current state, keeping the existing color as the fallback.
      this.color = paramColorStateList.getColorForState(getState(), this.color);
    }
    this.tint = paramColorStateList;
    this.dirty = true;
    invalidateSelf();
  }
}

/*
 * Frame layout that passes touch and key input to a WindowDelegate before normal handling. A
 * touch-down more than 5 pixels outside the view's own bounds closes the delegate's panel 0 and is
 * consumed. Each key event goes to the delegate first. Background resources are loaded through
 * ResourceLoader.
 */
package app.decor;

import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.ContentFrameLayout;

import support.ResourceLoader;

public final class DecorFrameLayout extends ContentFrameLayout {
  public final WindowDelegate callback;

  public DecorFrameLayout(WindowDelegate callback, ContextThemeWrapper context) {
    super(context, null);
    this.callback = callback;
  }

  @Override
  public final boolean onInterceptTouchEvent(MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      // Coordinates are relative to this view, so a negative value or one past the width or height
      // lies outside. With a 5 pixel margin, x = -8 closes the panel and x = -3 does not.
      int x = (int) event.getX();
      int y = (int) event.getY();
      // a touch outside the panel bounds closes the panel
      if (x < -5 || y < -5 || x > (getWidth() + 5) || y > (getHeight() + 5)) {
        callback.closePanel(callback.getPanel(0), true);
        // Returning true intercepts the gesture, so child views never see this touch.
        return true;
      }
    }
    return super.onInterceptTouchEvent(event);
  }

  @Override
  public final boolean dispatchKeyEvent(KeyEvent event) {
    // Normal dispatch runs only when the delegate returns false.
    return callback.handleKeyEvent(event) || super.dispatchKeyEvent(event);
  }

  @Override
  public final void setBackgroundResource(int resid) {
    // The drawable comes from ResourceLoader using this view's themed context, not from the
    // framework lookup.
    setBackgroundDrawable(ResourceLoader.getDrawable(getContext(), resid));
  }
}

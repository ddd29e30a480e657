/*
 * Lets a view be dragged by touch inside a width-by-height area while keeping two registered
 * weapon views from sliding onto each other horizontally. Drag state is static, so one drag is
 * tracked at a time. ACTION_DOWN records the start position and raw touch point and picks the
 * other weapon view as the obstacle. ACTION_MOVE places the view at its start plus the finger
 * offset when that stays in bounds. Both weapon views must be registered through setWeaponView
 * before any drag begins.
 */
package app.util;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.weltalia.library_base.common.LogUtil;

import app.keyboard.AppConfig;

public class TouchDragUtils {
    /**
     * Moves are computed from the ACTION_DOWN position and touch point, not from the previous
     * event.
     */
    private static float startX, startY, touchX, touchY;
    private static View overlapView, weaponView1, weaponView2;

    /**
     * Tests whether a width-by-height box at (x, y) intersects a box of the same size at the
     * view's position; the view's own size is not used. Touching edges count as overlap: with the
     * view at x 100, the box at x 150 and width 50, the test 150 > 150 is false, so the X axis
     * overlaps.
     */
    public static boolean isOverlapping(View view, int x, int y, int width, int height) {
        int xLoca = (int) view.getX();
        int yLoca = (int) view.getY();

        if (xLoca < x) {
            if (x > xLoca + width) {
                return false;
            }
        } else {
            if (xLoca > x + width) {
                return false;
            }
        }

        if (yLoca < y) {
            if (y > yLoca + height) {
                return false;
            }
        } else {
            if (yLoca > y + height) {
                return false;
            }
        }
        return true;
    }

    @SuppressLint("ClickableViewAccessibility")
    public static void bindTouchDrag(View view) {
        view.setOnTouchListener((v, event) -> onTouchDrag(v,event));
    }


    public static void setWeaponView(View view, int i) {
        if (i == 0) {
            weaponView1 = view;
        } else {
            weaponView2 = view;
        }
    }

    private static boolean onTouchDrag(View view, MotionEvent event) {
        return handleTouchDrag(view, event, AppConfig.screenWidth, AppConfig.screenHeight);
    }

    public static Boolean handleTouchDrag(View view, MotionEvent event, int width, int height) {
        int newLocalX, newLocalY;
        if (view != null && event != null) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    startX = view.getX();
                    startY = view.getY();

                    touchX = event.getRawX();
                    touchY = event.getRawY();

                    // This id comparison dereferences both weapon views, which is why both must be
                    // set.
                    if (view.getId() == weaponView1.getId()) {
                        LogUtil.log("TouchDragUtils", "touchDrag: Weapon1 touchDrag.");
                        overlapView = weaponView2;
                    } else if (view.getId() == weaponView2.getId()) {
                        LogUtil.log("TouchDragUtils", "touchDrag: Weapon2 touchDrag.");
                        overlapView = weaponView1;
                    } else {
                        overlapView = null;
                    }
                    return true;
                case MotionEvent.ACTION_MOVE:
                    // When moving right, if the new box would overlap the other weapon and the
                    // dragged view is currently to its left, it is pinned to the other's left
                    // edge. For example, the other at x 300 and a width of 80 give x 220.
                    if (event.getRawX() > touchX) {
                        newLocalX = (int) (startX + (event.getRawX() - touchX));

                        if (overlapView != null) {
                            if (isOverlapping(overlapView, newLocalX, (int) view.getY(), view.getWidth(), view.getHeight())) {
                                LogUtil.log("TouchDragUtils", "touchDrag: Overlap, just break.");
                                if (view.getX() < overlapView.getX()) {
                                    newLocalX = (int) overlapView.getX() - view.getWidth();
                                }
                            }
                        }

                        // The move is rejected rather than clamped when the right edge would reach
                        // the width, so the view stays at its last position.
                        if (newLocalX + view.getWidth() < width) {
                            view.setX(newLocalX);
                        }
                    } else {
                        // Moving left mirrors the rightward case: the view is pinned at the
                        // other's x plus its own width, and a non-positive x is rejected.
                        newLocalX = (int) (startX - (touchX - event.getRawX()));

                        if (overlapView != null) {
                            if (isOverlapping(overlapView, newLocalX, (int) view.getY(), view.getWidth(), view.getHeight())) {
                                LogUtil.log("TouchDragUtils", "touchDrag: Overlap, just break.");
                                if (view.getX() > overlapView.getX()) {
                                    newLocalX = (int) overlapView.getX() + view.getWidth();
                                }
                            }
                        }

                        if (newLocalX > 0) {
                            view.setX(newLocalX);
                        }
                    }

                    // Vertical moves use the same reject-at-bound rule but have no overlap check.
                    if (event.getRawY() > touchY) {
                        newLocalY = (int) (startY + (event.getRawY() - touchY));
                        if (newLocalY + view.getHeight() < height) {
                            view.setY(newLocalY);
                        }
                    } else {
                        newLocalY = (int) (startY - (touchY - event.getRawY()));
                        if (newLocalY > 0) {
                            view.setY(newLocalY);
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    break;
                // Other actions return before the edge clamp below, keeping the gesture consumed.
                default:
                    return true;
            }
            // After a move or up event, the view is kept at least 1 pixel from the left and top
            // edges.
            if (view.getX() <= 0) {
                view.setX(1);
            }
            if (view.getY() <= 0) {
                view.setY(1);
            }
            return true;
        } else {
            // A null view or event still reports the event as handled.
            return true;
        }
    }
}

/*
 * Builds a menu popup on first use and caches it in i until c clears it. getPopup picks a
 * cascading implementation when the smaller screen side reaches the
 * abc_cascading_menus_min_smallest_width dimension and a single-list one otherwise, then copies
 * the helper's settings into it. d places the popup, optionally at a given point, and c notifies
 * the dismiss listener, so the next getPopup builds a fresh popup.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import net.nortetra.cowspent.R;

public class MenuPopupHelper {
    public boolean g;
    public lm1 h;
    public em1 i;
    public PopupWindow.OnDismissListener j;
    /**
     * Default gravity 8388611 is Gravity.START; d resolves it against the anchor's layout
     * direction.
     */
    public int f = 8388611;
    public final fm1 k;
    public final Context a;
    public final vl1 b;
    public View e;
    public final boolean c;
    public final int d;

    public MenuPopupHelper(Context context, vl1 menu, View anchorView, boolean overflowOnly, int popupStyle, int i) {
        this.k = new fm1(this);
        this.a = context;
        this.b = menu;
        this.e = anchorView;
        this.c = overflowOnly;
        this.d = popupStyle;
    }

    public final em1 getPopup() {
        em1 menuPopup = i;
        if (menuPopup == null) {
            Display display;
            display = ((WindowManager) a.getSystemService("window")).getDefaultDisplay();
            Point point = new Point();
            // getRealSize gives the full display size, and comparing the smaller side keeps the
            // choice the same under rotation.
            display.getRealSize(point);
            em1 created;
            // wide enough screens get cascading submenus
            if (Math.min(point.x, point.y) >= a.getResources().getDimensionPixelSize(R.dimen.abc_cascading_menus_min_smallest_width)) {
                created = new dz(a, e, d, c);
            } else {
                created = new un2(a, b, e, d, c);
            }
            // Settings are copied only here, before caching, so fields changed after the first
            // call do not reach the cached popup until c clears it.
            created.l(b);
            created.r(k);
            created.n(e);
            created.d(h);
            created.o(g);
            created.p(f);
            i = created;
            menuPopup = created;
        }
        return menuPopup;
    }

    public final boolean isShowing() {
        tk2 popup = this.i;
        // False when no popup has been built yet.
        return popup != null && popup.a();
    }

    public void c() {
        i = null;
        PopupWindow.OnDismissListener onDismissListener = j;
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    public final void d(int x, int y, boolean modal, boolean overlapAnchor) {
        em1 em = getPopup();
        em.s(overlapAnchor);
        if (modal) {
            // A horizontal gravity (mask 7) equal to 5, Gravity.RIGHT, moves x left by the
            // anchor's width.
            if ((Gravity.getAbsoluteGravity(f, e.getLayoutDirection()) & 7) == 5) {
                x -= e.getWidth();
            }
            em.q(x);
            em.t(y);
            // Half of 48 dp in pixels; at density 2.0 this is 48, giving a 96 by 96 pixel rect
            // centered on (x, y) that is stored in the popup's b field.
            int i2 = (int) (a.getResources().getDisplayMetrics().density * 48.0F / 2.0F);
            em.b = new Rect(x - i2, y - i2, x + i2, y + i2);
        }
        // Called whether or not a position was given.
        em.c();
    }
}

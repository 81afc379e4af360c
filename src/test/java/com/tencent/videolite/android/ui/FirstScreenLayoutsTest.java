package com.tencent.videolite.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.tencent.videolite.android.business.framework.dialog.ExpandableEllipsizeText;
import com.tencent.videolite.android.business.framework.dialog.RoundRelativeLayout;
import com.tencent.videolite.android.business.framework.dialog.TXSimpleImageView;
import com.tencent.videolite.android.component.imageloader.LiteImageView;
import com.tencent.videolivekaibo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.res.dimen.ViewIds;
import app.res2.ColorRes2;

/**
 * The first screens' layouts (HomeActivity's ac, PrivacyDialog's kk in CommonDialog's card, LoginFragment's
 * loginimpl_module_login_fragment) inflate with the themes their code uses, and every view the code
 * looks up, by R or by the numbers its holders pin, is there with the class the code casts it to.
 */
@RunWith(RobolectricTestRunner.class)
public class FirstScreenLayoutsTest {

    public static final String UI = "com.tencent.videolite.android.basiccomponent.ui.";

    public static View inflate(Context context, int theme, int layout) {
        return LayoutInflater.from(new ContextThemeWrapper(context, theme)).inflate(layout, null);
    }

    @Test
    public void firstScreensInflateWithTheViewsTheCodeLooksUp() {
        Context context = RuntimeEnvironment.getApplication();
        // the drawee views need Fresco; Java heap buffers, as Robolectric loads no native code
        Fresco.initialize(context, ImagePipelineConfig.newBuilder(context)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY).build(), null, false);

        // HomeActivity: setTheme(q), setContentView(ac); u7 the background image, u2 the login panel's container
        View home = inflate(context, R.style.q, R.layout.ac);
        assertTrue(home.findViewById(R.id.u7) instanceof LiteImageView);
        assertTrue(home.findViewById(R.id.u2) instanceof ViewGroup);

        // PrivacyDialog: (MaxHeightScrollView) the application's inflater.inflate(kk), (SpanTextView) findViewById(a5_)
        View privacy = LayoutInflater.from(context).inflate(R.layout.kk, null);
        assertEquals(UI + "MaxHeightScrollView", privacy.getClass().getName());
        assertEquals(UI + "SpanTextView", privacy.findViewById(R.id.a5_).getClass().getName());

        // CommonDialog's card (AlertDialogController, inflated by the application): the buttons are looked up
        // inside their panels, and the button row's params are read as LinearLayout's
        View dialog = LayoutInflater.from(context).inflate(R.layout.tencent_live_dialog_layout, null);
        assertNotNull(dialog.findViewById(ViewIds.base_root_view));
        assertTrue(dialog.findViewById(ViewIds.root) instanceof RoundRelativeLayout);
        View row = dialog.findViewById(ViewIds.hor_button_layout);
        View column = dialog.findViewById(ViewIds.ver_button_layout);
        assertTrue(row.findViewById(ViewIds.button1) instanceof Button && row.findViewById(ViewIds.button3) instanceof Button);
        assertTrue(column.findViewById(ViewIds.cancel_ver) instanceof Button);
        assertTrue(row.getLayoutParams() instanceof LinearLayout.LayoutParams);
        assertTrue(dialog.findViewById(ViewIds.message) instanceof ExpandableEllipsizeText);
        assertTrue(dialog.findViewById(ViewIds.top_image) instanceof TXSimpleImageView);

        // LoginFragment: inflated with the translucent theme; its ids are held as numbers (app.res2.ViewIds)
        View login = inflate(context, R.style.translucent, R.layout.loginimpl_module_login_fragment);
        assertEquals(UI + "SpanTextView", login.findViewById(app.res2.ViewIds.login_tip).getClass().getName());
        assertTrue(login.findViewById(app.res2.ViewIds.qq_layout) instanceof ConstraintLayout);
        assertTrue(login.findViewById(app.res2.ViewIds.wx_layout) instanceof ConstraintLayout);

        // the pinned numbers resolve to their names
        Resources res = context.getResources();
        assertEquals("login_tip", res.getResourceEntryName(app.res2.ViewIds.login_tip));
        assertEquals("qq_layout", res.getResourceEntryName(0x7f0903ca));
        assertEquals("wx_layout", res.getResourceEntryName(0x7f09059e));
        assertEquals("abc_fade_in", res.getResourceEntryName(0x7f010000));
        assertEquals("c4", res.getResourceEntryName(ColorRes2.c4));
    }
}

/*
 * Shows the customer a fault description, how to clear it, and a sequence of instruction pictures
 * chosen by the fault code passed in the launching intent. onCreate reads the code, fills the
 * message and comment texts, picks one of the image arrays into pageImages, and calls showPage for
 * the first page. After that, swipes on the picture in onTouch, and the left and right button
 * listeners built with this activity, move through the pages using the shared pageIndex and
 * pageImages. The back key's down event is consumed, the title button gets its own listener in
 * onStart, and pause and resume are forwarded to activityTracker.
 */
package my.company.name.mui2gen.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import my.company.name.mui2gen.R;
import my.company.name.mui2gen.nfc.ActivityLifecycleHelper;
import my.company.name.mui2gen.log.CrashReporter;

/**
 * This Activity implements the fault handling that customer can do by him/her.
 */
public class ActivityFaultHandleByCustomer extends Activity implements View.OnTouchListener {
    /**
     * Value of the "fault code" extra, or null when the extra is absent or the extras bundle is
     * missing. A null or unmatched value falls through to the generic branch in onCreate.
     */
    String faultCode;
    /**
     * These view fields stay null until onCreate binds them with findViewById, so showPage must
     * not run before that binding.
     */
    TextView faultMessageView = null;
    TextView clearMessageView = null;
    ImageButton moveLeftButton = null;
    ImageButton moveRightButton = null;
    ImageView faultImageView = null;
    TextView faultCommentView = null;
    TextView pageNumberView = null;
    
    /**
     * Created in onCreate and told about every pause and resume, so it exists before either
     * callback can run.
     */
    private ActivityLifecycleHelper activityTracker;
    
    /**
     * Horizontal touch positions on the picture, taken at ACTION_DOWN and ACTION_UP, whose
     * difference decides the swipe direction in onTouch.
     */
    private float xDown;
    private float xUp;
    
    /**
     * The image array for the current fault, assigned once in onCreate and read by showPage and
     * onTouch; pageIndex is an index into it.
     */
    int[] pageImages;
    
    /**
     * Each entry is a drawable resource id and becomes one page, shown in array order; the array
     * length is the page count in the "n/m" label.
     */
    private int[] a1Images = {
        R.mipmap.fault_release_open_dadf_cover,
        R.mipmap.fault_release_remove_document,
        R.mipmap.fault_release_lift_up_dadf_tray,
        R.mipmap.fault_release_close_dadf_cover,
        R.mipmap.fault_release_reload_document,
        R.mipmap.press_start_button_on_machine_dadf_scan
    };
    
    /**
     * Same steps as a1Images plus a final transparent page, on which showPage reveals the A-2
     * comment text instead of a picture.
     */
    private int[] a2Images = {
        R.mipmap.fault_release_open_dadf_cover,
        R.mipmap.fault_release_remove_document,
        R.mipmap.fault_release_lift_up_dadf_tray,
        R.mipmap.fault_release_close_dadf_cover,
        R.mipmap.fault_release_reload_document,
        R.mipmap.press_start_button_on_machine_dadf_scan,
        R.mipmap.fault_image_transparent
    };

    /**
     * A single transparent entry gives a one-page screen "1/1" with both move buttons hidden and
     * only the comment text visible.
     */
    private int[] a3Images = {
        R.mipmap.fault_image_transparent
    };
    
    private int[] a5Images = {
        R.mipmap.fault_release_open_dadf_cover,
        R.mipmap.fault_release_close_dadf_cover,
        R.mipmap.press_start_button_on_machine_dadf_scan
    };
    
    private int[] a6Images = {
        R.mipmap.fault_image_transparent
    };
    
    /**
     * Same as c1Images with an extra transparent last page that shows the C-0 comment; C-1 has an
     * empty comment and no such page.
     */
    private int[] c0Images = {
        R.mipmap.fault_release_pull_out_tray,
        R.mipmap.fault_release_pull_out_tray_completely,
        R.mipmap.fault_release_push_pad_down,
        R.mipmap.fault_release_adjust_guide,
        R.mipmap.fault_release_lay_paper,
        R.mipmap.fault_release_insert_tray,
        R.mipmap.fault_image_transparent
    };
    
    private int[] c1Images = {
        R.mipmap.fault_release_pull_out_tray,
        R.mipmap.fault_release_pull_out_tray_completely,
        R.mipmap.fault_release_push_pad_down,
        R.mipmap.fault_release_adjust_guide,
        R.mipmap.fault_release_lay_paper,
        R.mipmap.fault_release_insert_tray
    };

    /**
     * The tray2 variant of the paper steps, used for C-2; c6Images holds the same ids for C-6.
     */
    private int[] c2Images = {
        R.mipmap.fault_release_pull_out_tray2,
        R.mipmap.fault_release_pull_out_tray_completely_tray2,
        R.mipmap.fault_release_adjust_guide_tray2,
        R.mipmap.fault_release_lay_paper_tray2,
        R.mipmap.fault_release_insert_tray2
    };

    /**
     * Three-page sequence for C-3; c7Images repeats it for C-7.
     */
    private int[] c3Images = {
        R.mipmap.fault_release_pull_out_msi_tray,
        R.mipmap.fault_release_insert_paper,
        R.mipmap.fault_release_adjust_msi_guide
    };
    
    /**
     * Identical contents to c1Images, kept as a separate array for C-5.
     */
    private int[] c5Images = {
        R.mipmap.fault_release_pull_out_tray,
        R.mipmap.fault_release_pull_out_tray_completely,
        R.mipmap.fault_release_push_pad_down,
        R.mipmap.fault_release_adjust_guide,
        R.mipmap.fault_release_lay_paper,
        R.mipmap.fault_release_insert_tray
    };
    
    private int[] c6Images = {
        R.mipmap.fault_release_pull_out_tray2,
        R.mipmap.fault_release_pull_out_tray_completely_tray2,
        R.mipmap.fault_release_adjust_guide_tray2,
        R.mipmap.fault_release_lay_paper_tray2,
        R.mipmap.fault_release_insert_tray2
    };
    
    private int[] c7Images = {
        R.mipmap.fault_release_pull_out_msi_tray,
        R.mipmap.fault_release_insert_paper,
        R.mipmap.fault_release_adjust_msi_guide
    };
    
    private int[] c9Images = {
        R.mipmap.fault_image_transparent
    };
    
    /**
     * Six pages for E-1; none is transparent, so the comment view stays hidden on every page.
     */
    private int[] e1Images = {
        R.mipmap.fault_release_open_lh_cover,
        R.mipmap.fault_release_release_fuser_handle,
        R.mipmap.fault_release_remove_paper_in_fuser,
        R.mipmap.fault_release_remove_paper_in_dup,
        R.mipmap.fault_release_remove_paper_in_regi,
        R.mipmap.fault_release_close_lh_msi_cover
    };
    
    private int[] e2Images = {
        R.mipmap.fault_release_open_stm_left_cover,
        R.mipmap.fault_release_remove_paper_in_stm_left_cover,
        R.mipmap.fault_release_close_stm_left_cover
    };
    
    private int[] e3Images = {
        R.mipmap.fault_release_open_lh_cover,
        R.mipmap.fault_release_close_lh_msi_cover,
        R.mipmap.fault_release_pull_out_tray1,
        R.mipmap.fault_release_remove_paper_in_tray1,
        R.mipmap.fault_release_insert_tray
    };
    
    private int[] e4Images = {
        R.mipmap.fault_release_pull_out_stm_cover,
        R.mipmap.fault_release_remove_paper_in_stm,
        R.mipmap.fault_release_insert_stm
    };
    
    private int[] e5Images = {
        R.mipmap.fault_release_remove_paper_in_msi,
        R.mipmap.fault_release_open_lh_cover,
        R.mipmap.fault_release_close_lh_msi_cover
    };
    
    /**
     * One real picture, so the page reads "1/1", no move button shows and the comment view is
     * hidden.
     */
    private int[] e6Images = {
        R.mipmap.fault_release_close_lh_msi_cover
    };
    
    private int[] e7Images = {
        R.mipmap.fault_release_close_front_cover
    };

    private int[] e8Images = {
        R.mipmap.fault_release_close_stm_left_cover
    };
    
    private int[] e9Images = {
        R.mipmap.fault_image_transparent
    };

    private int[] h0Images = {
        R.mipmap.fault_image_transparent
    };

    private int[] j4Images = {
        R.mipmap.fault_image_transparent
    };

    private int[] j5Images = {
        R.mipmap.fault_image_transparent
    };

    private int[] j6Images = {
        R.mipmap.fault_image_transparent
    };
    
    /**
     * Shared by the J-7, J-8 and "J-7,J-8" codes.
     */
    private int[] j7j8Images = {
        R.mipmap.fault_image_transparent
    };
    
    private int[] j9Images = {
        R.mipmap.fault_image_transparent
    };
    
    private int[] l1Images = {
        R.mipmap.fault_image_transparent
    };

    private int[] n1Images = {
        R.mipmap.fault_image_transparent
    };

    private int[] n2Images = {
        R.mipmap.fault_image_transparent
    };

    /**
     * Fallback pages for any code not matched in onCreate, including a null code.
     */
    private int[] etcImages = {
        R.mipmap.fault_image_transparent
    };

    /**
     * Zero-based page in pageImages; it must stay between 0 and pageImages.length - 1 because
     * showPage indexes the array directly.
     */
    int pageIndex = 0;
    
    /**
     * Show a view selected in screen.
     * 
     * @param images Image array that is displayed at screen.
     */
    final void showPage(int[] images) {
        // The comment text is visible only while the current image is the transparent placeholder,
        // so a picture and the comment never share the screen.
        if (images[pageIndex] == R.mipmap.fault_image_transparent) {
            faultCommentView.setVisibility(View.VISIBLE);
        }
        else {
            faultCommentView.setVisibility(View.INVISIBLE);
        }

        // Show a move button only where there is a page to move to.
        if (images.length == 1) {
            // A single page has nowhere to move, so both arrows are hidden.
            moveLeftButton.setVisibility(View.INVISIBLE);
            moveRightButton.setVisibility(View.INVISIBLE);
        }
        else if (images.length == 2) {
            // With two pages, index 0 is the first page and index 1 the last, so exactly one arrow
            // shows, pointing at the other page.
            if (pageIndex == 0) {
                moveLeftButton.setVisibility(View.INVISIBLE);
                moveRightButton.setVisibility(View.VISIBLE);
            }
            else {
                moveLeftButton.setVisibility(View.VISIBLE);
                moveRightButton.setVisibility(View.INVISIBLE);
            }
        }
        else {
            // For three or more pages, e.g. six: index 0 shows only the right arrow, index 5 only
            // the left, and indexes 1 to 4 show both.
            if (pageIndex == 0) {
                moveLeftButton.setVisibility(View.INVISIBLE);
                moveRightButton.setVisibility(View.VISIBLE);
            }
            else if (pageIndex == images.length - 1) {
                moveLeftButton.setVisibility(View.VISIBLE);
                moveRightButton.setVisibility(View.INVISIBLE);
            }
            else {
                moveLeftButton.setVisibility(View.VISIBLE);
                moveRightButton.setVisibility(View.VISIBLE);
            }
        }
        // The placeholder id is also set as the image, so the picture area keeps its place while
        // the comment is shown.
        faultImageView.setImageResource(images[pageIndex]);
        // The label is one-based, e.g. pageIndex 2 of a six-page array reads "3/6".
        String pageString = (pageIndex + 1) + "/" + images.length;
        pageNumberView.setText(pageString);
    }

    /**
     * Intercepts key events before normal handling so that the hardware back key cannot leave this
     * screen.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the down event of the back key is consumed; returning true keeps it from reaching
        // the default key handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN
          && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            Log.e("ActFaultByCustomer", "ActionKeyCodeBack");
            return true;
        } else {
            // All other keys, and the back key's other actions, go through the normal dispatch.
            return super.dispatchKeyEvent(event);
        }
    }

    /**
     * (non-Javadoc)
     * 
     * @see android.app.Activity#onCreate(android.os.Bundle)
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Sets up the custom title and content, reads the fault code, binds the views, chooses
        // texts and pages, then draws the first page and attaches the paging listeners.
        super.onCreate(savedInstanceState);
        Log.e("ActFaultByCustomer", "+onCreate+");

        // The custom title feature has to be requested before setContentView, because Android
        // rejects feature requests after content is added; setFeatureInt then installs the title
        // layout.
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        setContentView(R.layout.activity_fault_handle_by_customer);
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
          R.layout.ab_nfc_touch_diag);

        // Passes this activity to the application instance's addActivity.
        MyApplication.getInstance().addActivity(this);

        activityTracker = new ActivityLifecycleHelper(this);

        // When the intent has no extras, b is null and getString throws; the exception is reported
        // to CrashReporter and faultCode stays null, which selects the fallback texts below.
        try {
            if (getIntent() != null) {
                Bundle b = getIntent().getExtras();
                faultCode = b.getString("fault code");
            }
        }
        catch (NullPointerException excp) {
            CrashReporter.getInstance().handleException(Thread.currentThread(), excp);
        }
        Log.d("ActFaultByCustomer", "faultCode=" + faultCode);

        // Views are bound before the code dispatch because every branch writes to them and
        // showPage reads them.
        faultMessageView = (TextView) findViewById(R.id.tvFaultMessage);
        clearMessageView = (TextView) findViewById(R.id.tvClearMessage);
        moveLeftButton = (ImageButton) findViewById(R.id.ibMoveLeft);
        faultImageView = (ImageView) findViewById(R.id.ivFaultImage);
        faultCommentView = (TextView) findViewById(R.id.tvFaultComment);
        moveRightButton = (ImageButton) findViewById(R.id.ibMoveRight);
        pageNumberView = (TextView) findViewById(R.id.tvPage);
        
        // Starts every new instance at the first page.
        pageIndex = 0;
        
        // Codes are matched by exact, case-sensitive string equality, with the literal on the left
        // so a null faultCode does not throw; note the lowercase "n-1" and "n-2".
        if ("A-1".equals(faultCode)) {
            faultMessageView.setText(R.string.str_act_diagnostic_A1_error);
            clearMessageView.setText(R.string.str_act_diagnostic_A1_clear);
            // Codes with an empty comment use arrays without a transparent page, so their comment
            // view is never made visible anyway.
            faultCommentView.setText("");
            pageImages = a1Images;
        }
        else if ("A-2".equals(faultCode)) {
            faultMessageView.setText(R.string.str_act_diagnostic_A2_error);
            clearMessageView.setText(R.string.str_act_diagnostic_A2_clear);
            faultCommentView.setText(R.string.str_act_diagnostic_A2_comment);
            pageImages = a2Images;
        }
        else if ("A-3".equals(faultCode)) {
            faultMessageView.setText(R.string.str_act_diagnostic_A3_error);
            clearMessageView.setText(R.string.str_act_diagnostic_A3_clear);
            faultCommentView.setText(R.string.str_act_diagnostic_A3_comment);
            pageImages = a3Images;
        }
        else if ("A-5".equals(faultCode)) {
            faultMessageView.setText(R.string.str_act_diagnostic_A5_error);
            clearMessageView.setText(R.string.str_act_diagnostic_A5_clear);
            faultCommentView.setText("");
            pageImages = a5Images;
        }
        else if ("A-6".equals(faultCode)) {
            faultMessageView.setText(R.string.str_act_diagnostic_A6_error);
            clearMessageView.setText(R.string.str_act_diagnostic_A6_clear);
            faultCommentView.setText(R.string.str_act_diagnostic_A6_comment);
            pageImages = a6Images;
        }
        else if ("C-0".equals(faultCode)) {
            faultMessageView.setText(R.string.str_act_diagnostic_C0_error);
            clearMessageView.setText(R.string.str_act_diagnostic_C0_clear);
            faultCommentView.setText(R.string.str_act_diagnostic_C0_comment);
            pageImages = c0Images;
        }
        else if ("C-1".equals(faultCode)) {
            faultMessageView.setText(R.string.str_act_diagnostic_C1_error);
            clearMessageView.setText(R.string.str_act_diagnostic_C1_clear);
            faultCommentView.setText("");
            pageImages = c1Images;
        }
        else if ("C-2".equals(faultCode)) {
            faultMessageView.setText(R.string.str_act_diagnostic_C2_error);
            clearMessageView.setText(R.string.str_act_diagnostic_C2_clear);
            faultCommentView.setText("");
            pageImages = c2Images;
        }
        else if ("C-3".equals(faultCode)) {
            faultMessageView.setText(R.string.str_act_diagnostic_C3_error);
            clearMessageView.setText(R.string.str_act_diagnostic_C3_clear);
            faultCommentView.setText("");
            pageImages = c3Images;
        }
        else if ("C-5".equals(faultCode)) {
            faultMessageView.setText(R.string.str_act_diagnostic_C5_error);
            clearMessageView.setText(R.string.str_act_diagnostic_C5_clear);
            faultCommentView.setText("");
            pageImages = c5Images;
        }
        else if ("C-6".equals(faultCode)) {
            faultMessageView.setText(R.string.str_act_diagnostic_C6_error);
            clearMessageView.setText(R.string.str_act_diagnostic_C6_clear);
            faultCommentView.setText("");
            pageImages = c6Images;
        }
        else if ("C-7".equals(faultCode)) {
            faultMessageView.setText(R.string.str_act_diagnostic_C7_error);
            clearMessageView.setText(R.string.str_act_diagnostic_C7_clear);
            faultCommentView.setText("");
            pageImages = c7Images;
        }
        else if ("C-9".equals(faultCode)) {
            faultMessageView.setText(R.string.str_act_diagnostic_C9_error);
            clearMessageView.setText(R.string.str_act_diagnostic_C9_clear);
            faultCommentView.setText(R.string.str_act_diagnostic_C9_comment);
            pageImages = c9Images;
        }
        else if ("E-1".equals(faultCode)) {
            faultMessageView.setText(R.string.str_act_diagnostic_E1_error);
            clearMessageView.setText(R.string.str_act_diagnostic_E1_clear);
            faultCommentView.setText("");
            pageImages = e1Images;
        }
        else if ("E-2".equals(faultCode)) {
            faultMessageView.setText(R.string.str_act_diagnostic_E2_error);
            clearMessageView.setText(R.string.str_act_diagnostic_E2_clear);
            faultCommentView.setText("");
            pageImages = e2Images;
        }
        else if ("E-3".equals(faultCode)) {
            faultMessageView.setText(R.string.str_act_diagnostic_E3_error);
            clearMessageView.setText(R.string.str_act_diagnostic_E3_clear);
            faultCommentView.setText("");
            pageImages = e3Images;
        }
        else if ("E-4".equals(faultCode)) {
            faultMessageView.setText(R.string.str_act_diagnostic_E4_error);
            clearMessageView.setText(R.string.str_act_diagnostic_E4_clear);
            faultCommentView.setText("");
            pageImages = e4Images;
        }
        else if ("E-5".equals(faultCode)) {
            faultMessageView.setText(R.string.str_act_diagnostic_E5_error);
            clearMessageView.setText(R.string.str_act_diagnostic_E5_clear);
            faultCommentView.setText("");
            pageImages = e5Images;
        }
        else if ("E-6".equals(faultCode)) {
            faultMessageView.setText(R.string.str_act_diagnostic_E6_error);
            clearMessageView.setText(R.string.str_act_diagnostic_E6_clear);
            faultCommentView.setText("");
            pageImages = e6Images;
        }
        else if ("E-7".equals(faultCode)) {
            faultMessageView.setText(R.string.str_act_diagnostic_E7_error);
            clearMessageView.setText(R.string.str_act_diagnostic_E7_clear);
            faultCommentView.setText("");
            pageImages = e7Images;
        }
        else if ("E-8".equals(faultCode)) {
            faultMessageView.setText(R.string.str_act_diagnostic_E8_error);
            clearMessageView.setText(R.string.str_act_diagnostic_E8_clear);
            faultCommentView.setText("");
            pageImages = e8Images;
        }
        else if ("E-9".equals(faultCode)) {
            faultMessageView.setText(R.string.str_act_diagnostic_E9_error);
            clearMessageView.setText(R.string.str_act_diagnostic_E9_clear);
            faultCommentView.setText(R.string.str_act_diagnostic_E9_comment);
            pageImages = e9Images;
        }
        else if ("H-0".equals(faultCode)) {
            faultMessageView.setText(R.string.str_act_diagnostic_H0_error);
            clearMessageView.setText(R.string.str_act_diagnostic_H0_clear);
            faultCommentView.setText(R.string.str_act_diagnostic_H0_comment);
            pageImages = h0Images;
        }
        else if ("J-4".equals(faultCode)) {
            faultMessageView.setText(R.string.str_act_diagnostic_J4_error);
            clearMessageView.setText(R.string.str_act_diagnostic_J4_clear);
            faultCommentView.setText(R.string.str_act_diagnostic_J4_comment);
            pageImages = j4Images;
        }
        else if ("J-5".equals(faultCode)) {
            faultMessageView.setText(R.string.str_act_diagnostic_J5_error);
            clearMessageView.setText(R.string.str_act_diagnostic_J5_clear);
            faultCommentView.setText(R.string.str_act_diagnostic_J5_comment);
            pageImages = j5Images;
        }
        else if ("J-6".equals(faultCode)) {
            faultMessageView.setText(R.string.str_act_diagnostic_J6_error);
            clearMessageView.setText(R.string.str_act_diagnostic_J6_clear);
            faultCommentView.setText(R.string.str_act_diagnostic_J6_comment);
            pageImages = j6Images;
        }
        else if ("J-7".equals(faultCode)) {
            // J-7, J-8 and the combined "J-7,J-8" value all resolve to the same texts and the same
            // j7j8Images pages.
            faultMessageView.setText(R.string.str_act_diagnostic_J7J8_error);
            clearMessageView.setText(R.string.str_act_diagnostic_J7J8_clear);
            faultCommentView.setText(R.string.str_act_diagnostic_J7J8_comment);
            pageImages = j7j8Images;
        }
        else if ("J-8".equals(faultCode)) {
            faultMessageView.setText(R.string.str_act_diagnostic_J7J8_error);
            clearMessageView.setText(R.string.str_act_diagnostic_J7J8_clear);
            faultCommentView.setText(R.string.str_act_diagnostic_J7J8_comment);
            pageImages = j7j8Images;
        }
        else if ("J-7,J-8".equals(faultCode)) {
            faultMessageView.setText(R.string.str_act_diagnostic_J7J8_error);
            clearMessageView.setText(R.string.str_act_diagnostic_J7J8_clear);
            faultCommentView.setText(R.string.str_act_diagnostic_J7J8_comment);
            pageImages = j7j8Images;
        }
        else if ("J-9".equals(faultCode)) {
            faultMessageView.setText(R.string.str_act_diagnostic_J9_error);
            clearMessageView.setText(R.string.str_act_diagnostic_J9_clear);
            faultCommentView.setText(R.string.str_act_diagnostic_J9_comment);
            pageImages = j9Images;
        }
        else if ("L-1".equals(faultCode)) {
            faultMessageView.setText(R.string.str_act_diagnostic_L1_error);
            clearMessageView.setText(R.string.str_act_diagnostic_L1_clear);
            faultCommentView.setText(R.string.str_act_diagnostic_L1_comment);
            pageImages = l1Images;
        }
        else if ("n-1".equals(faultCode)) {
            faultMessageView.setText(R.string.str_act_diagnostic_n1_error);
            clearMessageView.setText(R.string.str_act_diagnostic_n1_clear);
            faultCommentView.setText(R.string.str_act_diagnostic_n1_comment);
            pageImages = n1Images;
        }
        else if ("n-2".equals(faultCode)) {
            faultMessageView.setText(R.string.str_act_diagnostic_n2_error);
            clearMessageView.setText(R.string.str_act_diagnostic_n2_clear);
            faultCommentView.setText(R.string.str_act_diagnostic_n2_comment);
            pageImages = n2Images;
        }
        else {
            // The fallback sets no comment text, so the comment view keeps whatever text it
            // already had when the single transparent page reveals it.
            faultMessageView.setText(R.string.str_act_diagnostic_etc_error);
            clearMessageView.setText(R.string.str_act_diagnostic_etc_clear);
            pageImages = etcImages;
        }
        
        // Draws page 1 and sets arrow visibility and the label from the chosen array.
        showPage(pageImages);
        
        // Listeners are attached only after pageImages is set, so a touch or click cannot reach a
        // null array.
        faultImageView.setOnTouchListener(this);
        moveLeftButton.setOnClickListener(new FaultHandlePrevListener(this));
        moveRightButton.setOnClickListener(new FaultHandleNextListener(this));
    }

    /**
     * @see android.app.Activity#onDestroy()
     */
    @Override
    protected void onDestroy() {
        // Only logs; no state is released here.
        super.onDestroy();
        Log.e("ActFaultByCustomer", "-onDestroy-");

    }

    /**
     * (non-Javadoc)
     * 
     * @see android.app.Activity#onNewIntent(android.content.Intent)
     */
    @Override
    protected void onNewIntent(Intent intent) {
        // Neither calls setIntent nor reads the new extras, so a new intent delivered to a running
        // instance leaves the displayed fault unchanged.
        Log.i("ActFaultByCustomer", "onNewIntent.");

    }

    /**
     * (non-Javadoc)
     * 
     * @see android.app.Activity#onPause()
     */
    @Override
    protected void onPause() {
        super.onPause();
        // The tracker learns of the pause right after the framework's own handling.
        activityTracker.pause();
        Log.e("ActFaultByCustomer", "-onPause---");

    }

    /**
     * (non-Javadoc)
     * 
     * @see android.app.Activity#onRestart()
     */
    @Override
    protected void onRestart() {
        // Only logs; onStart, which runs next, redoes the registration and title setup.
        super.onRestart();
        Log.e("ActFaultByCustomer", "-onRestart+");

    }

    /**
     * (non-Javadoc)
     * 
     * @see android.app.Activity#onResume()
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Pairs with the pause call so the tracker sees every resume.
        activityTracker.resume();
        Log.e("ActFaultByCustomer", "+onResume+++");

    }

    /**
     * (non-Javadoc)
     * 
     * @see android.app.Activity#onStart()
     */
    @Override
    protected void onStart() {
        // Runs on every start, including after onRestart, so the registration and title setup
        // below repeat each time the screen comes back.
        super.onStart();
        Log.e("ActFaultByCustomer", "+onStart++");

        // Registers this activity with the crash reporter and then calls ActivityUtils.loadOnce
        // with it.
        CrashReporter.getInstance().register(this);
        ActivityUtils.loadOnce(this);

        // The title button is given the diagnostic title text and a back listener built with this
        // activity.
        Button titleButton = (Button) findViewById(R.id.btnTitle);
        titleButton.setText(getResources().getString(R.string.str_title_diagnostic));
        titleButton.setOnClickListener(new FaultHandleBackListener(this));

    }

    /**
     * (non-Javadoc)
     * 
     * @see android.app.Activity#onStop()
     */
    @Override
    protected void onStop() {
        // Only logs.
        super.onStop();
        Log.e("ActFaultByCustomer", "-onStop--");

    }

    /**
     * (non-Javadoc)
     * 
     * @see android.view.View.OnTouchListener#onTouch(android.view.View,
     *      android.view.MotionEvent)
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Always returns true so the picture consumes the whole gesture; without that, the
        // ACTION_UP that completes a swipe would not be delivered here after ACTION_DOWN.
        switch(event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                xDown = event.getX();
                break;
            case MotionEvent.ACTION_UP:
                xUp = event.getX();
                // A finger moving right by more than 10 pixels goes to the previous page, e.g.
                // down at 100 and up at 150 gives 50. Moves within 10 pixels either way count as a
                // tap and change nothing.
                if (xUp - xDown > 10) {
                    // On the first page a right swipe does nothing and no redraw happens.
                    if (pageIndex > 0) {
                        pageIndex-- ;
                        showPage(pageImages);
                    }
                } else if (xUp - xDown < -10) {
                    // A leftward swipe, e.g. down at 200 and up at 150 (-50), increments first and
                    // then clamps, so on the last page the index stays put and the same page is
                    // drawn again.
                    pageIndex++ ;
                    if (pageIndex >= pageImages.length) {
                        pageIndex = pageImages.length - 1;
                    }
                    showPage(pageImages);
                }
                break;
        }
        return true;
    }
    
}

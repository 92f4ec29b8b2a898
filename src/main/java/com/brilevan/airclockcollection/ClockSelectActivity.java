package com.brilevan.airclockcollection;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Widget configuration screen. A two-child ViewSwitcher acts as a sliding window over clocks
 * 1..mClockCount, and the chosen layout is stored per widget id.
 */
public class ClockSelectActivity extends Activity
		implements OnClickListener {
	
	// Constants
	public final static String PREFS_NAME = "AirClockCollectionPrefs";
	// Template for layout resource ID with %d sign for clock number/index
	private final String mLayoutNameTemplate = "air_clock%d_layout";
	
	public final static String LOG_TAG = "AirClockCollection";
	
	// Data
	private int mAppWidgetId;
	private int mClockCount;
	// Global index for currently shown ViewSwitcher child starting with 1
	private int mCurrentGlobalViewIdx;
	
	// ViewSwitcher's content source (clocks) LayoutParams  
	private final LayoutParams mClockViewLayoutParams = new LayoutParams(
			LayoutParams.MATCH_PARENT,  LayoutParams.MATCH_PARENT);
	
	// Animations
	private Animation mAnimationRightIn;
	private Animation mAnimationRightOut;
	private Animation mAnimationLeftIn;
	private Animation mAnimationLeftOut;
	
	// UI widgets
	private Button mNextClockBtn;
	private Button mPrevClockBtn;
	private Button mSelectClockBtn;
	private ViewSwitcher mClockView;
	private TextView mCurrentNumText;
	// Need to use inflater for creating view from layout ID  
	private LayoutInflater mInflater;
	
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_clock);
        // Set first so that leaving by Back reports cancellation; only the Select button replaces
        // it with RESULT_OK.
        setResult(RESULT_CANCELED); // Info on error
        
        // Get inflater for later use
        mInflater = this.getLayoutInflater();
        
        // Set background of the main content viewer
        View contentView = findViewById(R.id.content_view);
        contentView.setBackgroundResource(R.drawable.background);
        
        // Get ViewSwitcher widget to display current clock
        mClockView = (ViewSwitcher) findViewById(R.id.clock_view);

        // Load animations
        mAnimationRightIn = AnimationUtils.loadAnimation(this, R.anim.push_right_in);
        mAnimationRightOut = AnimationUtils.loadAnimation(this, R.anim.push_right_out);
        mAnimationLeftIn = AnimationUtils.loadAnimation(this, R.anim.push_left_in);
        mAnimationLeftOut = AnimationUtils.loadAnimation(this, R.anim.push_left_out);
        
        // Initialize main used values
        mCurrentGlobalViewIdx = (savedInstanceState != null) ?
                                savedInstanceState.getInt("idx", 1) : 1;
        // Clocks are numbered from 1 to clocks_count, and a layout named by mLayoutNameTemplate
        // must exist for each.
        mClockCount = getResources().getInteger(R.integer.clocks_count);
       
        // Add current clock into view and a neighbouring clock next to it
        // (the previous one when the current clock is the last one)
        initClockView(mCurrentGlobalViewIdx);
        
        // Set up UI event handlers
        mNextClockBtn = (Button) findViewById(R.id.next_clock);
        mNextClockBtn.setOnClickListener(this);
        mPrevClockBtn = (Button) findViewById(R.id.prev_clock);
        mPrevClockBtn.setOnClickListener(this);
        mSelectClockBtn = (Button) findViewById(R.id.select_clock);
        mSelectClockBtn.setOnClickListener(this);
        
        // Get placeholder for current clock number
        mCurrentNumText = (TextView) findViewById(R.id.current_num_text);
        
        // Set buttons and status initially
        updateButtonsAndStatus();

        // Find the widget id from the intent. 
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // Without extras, mAppWidgetId keeps its default 0 and the selection is stored under key
        // "0".
        if (extras != null) {
            mAppWidgetId = extras.getInt(
                    AppWidgetManager.EXTRA_APPWIDGET_ID, 
                    AppWidgetManager.INVALID_APPWIDGET_ID);
        }
        
        // Finally, prepare the ad request
        AdView adView = (AdView)this.findViewById(R.id.adview);
        AdRequest adReq = new AdRequest();
        // Create a set of keywords for better targeting
        String[] keywords = new String[] {
            "beauty", "widget", "wonderful", "clock", "fashion", "collection",
            "air", "style", "time", "mode", "alarm", "cuckoo", "space", "sea",
            "transparent"
        };
        Set<String> keywordSet = new HashSet<String>(Arrays.asList(keywords));
        adReq.setKeywords(keywordSet);
        adReq.addTestDevice(AdRequest.TEST_EMULATOR);
        adView.loadAd(adReq);

    } // end of onCreate()
    
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Read back in onCreate under the same key, defaulting to 1.
        outState.putInt("idx", mCurrentGlobalViewIdx);
    }

	@Override
	public void onClick(View v) {
		if (v == mNextClockBtn) {
	        // Returns false at either end or on a failed inflate. The index changes only on
	        // success, and the buttons refresh either way.
	        if (prepareClockView(true)) {
	        	mCurrentGlobalViewIdx++;
	        	// Now tell ViewSwitcher to shift to next clock view
	    		mClockView.showNext();
	        }
	        updateButtonsAndStatus();
		} else if (v == mPrevClockBtn) {
	        if (prepareClockView(false)) {
	        	// showNext here too: after prepareClockView the new clock is always child 1 and
	        	// the current one child 0, so toggling reaches it.
	        	mCurrentGlobalViewIdx--;
	        	// Now tell ViewSwitcher to shift to previous clock view
	    		mClockView.showNext();
	        }
	        updateButtonsAndStatus();
		} else if (v == mSelectClockBtn) {
			// We want to save selection, obtain current view's R.layout id
			SharedPreferences prefs = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = prefs.edit();
			// buildUpdate reads this value back as the layout resource id for the widget.
			int layoutId = mClockView.getCurrentView().getId();
			editor.putInt(String.valueOf(mAppWidgetId), layoutId);
			// commit() writes synchronously, so buildUpdate below already reads the new value.
			editor.commit();
			
			// Update the widget so it gets updated with the new value
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this);
            AirClockCollectionWidgetProvider.buildUpdate(getApplicationContext(),
            		appWidgetManager, new int[] {mAppWidgetId});

			// Send back positive (clock selected) result
			Intent resultValue = new Intent();
			// RESULT_OK with the widget id tells the host the configuration finished.
			resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId);
			setResult(RESULT_OK, resultValue);
			finish();
		}
		
	} // end of onClick()

	/**
	 * Helper function to inflate the clock with index idx and its neighbour
	 * and add both to the clock view.
	 * @param idx - index of the clock to show first
	 */
	private void initClockView(int idx) {
		// Create file format string using custom template
		String layoutName = String.format(mLayoutNameTemplate, idx);
		int resID = getResources().getIdentifier(layoutName, "layout", getPackageName());
		// Create view from that resource
		View viewLeft = mInflater.inflate(resID, null);
		// The neighbour is the next clock, or the previous one for the last clock: with 25 clocks,
		// idx 25 pairs with 24.
		int nextpos = (idx != mClockCount) ? (idx + 1) : (idx - 1);
		layoutName = String.format(mLayoutNameTemplate, nextpos);
		resID = getResources().getIdentifier(layoutName, "layout", getPackageName());
		View viewRight = mInflater.inflate(resID, null);
		// Child 0 is shown first, matching mCurrentGlobalViewIdx.
		mClockView.addView(viewLeft, 0, mClockViewLayoutParams);
		mClockView.addView(viewRight, 1, mClockViewLayoutParams);
	}

	/**
	 * Helper function to prepare next (previous) clock view (inflate it using ID taken
	 * from idx) and switch to it.
	 * @param forward - true means prepare next clock, false prepare previous one 
	 */
	private boolean prepareClockView(boolean forward) {
		// 0 is never a clock number. Stepping back from clock 1 also yields 0, and that is refused
		// below.
		int layoutIdx = 0; // indicates that operation is not successful
		int clock2Remove = 1;
		// Get currently shown mClockView child (0/1)
		int curChild = mClockView.getDisplayedChild();
		// In every branch the hidden child is removed, which leaves the shown clock at child 0.
		if (curChild == 1 && forward) { // going right
			// We will remove hidden clock at idx 0, current child - idx 1 and
			// prepare new clock at idx 1, this new clock will be with idx + 1
			clock2Remove = 0;
			layoutIdx = mCurrentGlobalViewIdx + 1;
		} else if (curChild == 0 && forward) { // going right
			// We will remove hidden clock at idx 1, current child - idx 0 and
			// prepare new clock at idx 1, this new clock will be with idx + 1
			clock2Remove = 1;
			layoutIdx = mCurrentGlobalViewIdx + 1;
		} else if (curChild == 1 && !forward) { // going left
			// We will remove hidden clock at idx 0, current child - idx 1 and
			// prepare new clock at idx 1, this new clock will be with idx - 1
			clock2Remove = 0;
			layoutIdx = mCurrentGlobalViewIdx - 1;
		} else if (curChild == 0 && !forward) { // going left
			// We will remove hidden clock at idx 1, current child - idx 0 and
			// prepare new clock at idx 1, this new clock will be with idx - 1
			clock2Remove = 1;
			layoutIdx = mCurrentGlobalViewIdx - 1;
		}
		
		if (layoutIdx != 0) { // we have a valid index
			// Create file format string using custom template
			String layoutName = String.format(mLayoutNameTemplate, layoutIdx);
			int resID = getResources().getIdentifier(layoutName, "layout", getPackageName());
			// getIdentifier returns 0 when no layout has that name, e.g. one past the last clock.
			if (resID != 0) 
			{ // valid resource ID found
				// The hidden child is removed before the add, because a ViewSwitcher holds at most
				// two children and rejects a third.
				try {
					// Create and prepare view from that resource
					View viewNew = mInflater.inflate(resID, null);
					// Remove hidden child
					mClockView.removeViewAt(clock2Remove);
					// Add preloaded one
					// !NOTE1 the new clock is always added at index 1 so that
					// showNext() switches to it
					mClockView.addView(viewNew, 1, mClockViewLayoutParams);
					// Set proper animations, also based on this "Note 1"
					if (forward) {
                        // Forward pairs push_right_in with push_left_out; backward uses the
                        // mirrored pair.
                        mClockView.setInAnimation(mAnimationRightIn);
					} else {
                        mClockView.setInAnimation(mAnimationLeftIn);
					}
                    // Set proper output animation
					if (forward) {
                        mClockView.setOutAnimation(mAnimationLeftOut);
					} else {
                        mClockView.setOutAnimation(mAnimationRightOut);
					}
					// If we reached here succeed, return true
					return true;
				} catch (InflateException ie) {
					Log.d(LOG_TAG, "Error! Failed to inflate!" + ie.getCause());
				}
			} else {
				// Important tip: check that %d in mLayoutNameTemplate field is present!
				Log.d(LOG_TAG, "Error! Failed to find resource ID for: " + layoutName);
			}
		} 
		
		// If we reached here means we have issues with inflation or resource ID
		return false;
	}

    /**
     * Helper function to update UI buttons and clock number
     */
	private void updateButtonsAndStatus() {
		// Enable Prev button for views 2...n
		mPrevClockBtn.setEnabled(mCurrentGlobalViewIdx > 1);
		// Enable Next button for views 1...(n-1)
		mNextClockBtn.setEnabled(mCurrentGlobalViewIdx < mClockCount);
		// Update clock number
		String curText = "" + mCurrentGlobalViewIdx + " of " + mClockCount; 
		// Status text, e.g. "3 of 25". Prev and Next above are disabled at clock 1 and at
		// clocks_count.
		mCurrentNumText.setText(curText);
	}

}

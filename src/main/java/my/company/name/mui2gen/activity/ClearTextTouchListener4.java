package my.company.name.mui2gen.activity;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

class ClearTextTouchListener4
	implements View.OnTouchListener
{
	final EditText editText;
	final ActivityJobHistoryParameterSetup activity;
	
	ClearTextTouchListener4(ActivityJobHistoryParameterSetup activity2, EditText editText)
	{
		this.activity = activity2;
		this.editText = editText;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event)
	{
		// a tap on the right-hand compound drawable clears the text
		Drawable leftDrawable = editText.getCompoundDrawables()[2];
		// The text clears when the finger lifts, not when it lands.
		if ((leftDrawable != null) && (event.getAction() == MotionEvent.ACTION_UP))
		{
			int i = editText.getWidth();
			int j = editText.getPaddingRight();
			int k = leftDrawable.getIntrinsicWidth();
			// The hit zone is the drawable's width just inside the right padding: with width 400,
			// padding 10 and drawable 40, a tap with x above 350 clears.
			if (event.getX() > i - j - k) {
				editText.setText("");
			}
		}
		
		// Returning false lets the EditText still handle the touch for focus and cursor placement.
		return false;
	}
}

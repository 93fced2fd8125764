package my.company.name.mui2gen.activity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageButton;

/**
 * Image button that draws a centred text label over its image.
 */
public class MyImageButton extends ImageButton {
	private String text = "";
	private int color = 0;
	private float textSize = 10;

	public MyImageButton(Context context) {
		super(context);
	}

	public MyImageButton(Context context, AttributeSet attr) {
		super(context, attr);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setColor(color);
		paint.setTextSize(textSize);
		// The baseline is moved down by half the text height so the label sits in the centre.
		canvas.drawText(text, getWidth() / 2, getHeight() / 2 - (paint.ascent() + paint.descent()) / 2, paint);
	}

	public void setColor(int color) {
		this.color = color;
		invalidate();
	}

	public void setText(String text) {
		this.text = text;
		invalidate();
	}

	/**
	 * The size is in pixels.
	 */
	public void setTextSize(int textSize) {
		this.textSize = textSize;
		invalidate();
	}
}

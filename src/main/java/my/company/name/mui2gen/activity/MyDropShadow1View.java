/*
 * A view that draws its text centred across the canvas, then a fixed-size rectangle with an outer
 * blur in the same colour. Software layering is set before drawing because BlurMaskFilter needs
 * it.
 */
package my.company.name.mui2gen.activity;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class MyDropShadow1View extends View {
	private String text = "";
	/**
	 * Zero is fully transparent, so nothing shows until setColor supplies a visible colour.
	 */
	private int color = 0;
	private float textSize = 10;

	public MyDropShadow1View(Context context) {
		super(context);

	}

	public MyDropShadow1View(Context context, AttributeSet attr) {
		super(context, attr);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		// 关闭硬件加速，防止不支持setMaskFilter
		setLayerType(View.LAYER_TYPE_SOFTWARE, null);

		// 设置画笔相关属性
		Paint paint = new Paint();
		paint.setTextAlign(Paint.Align.CENTER);
		
		paint.setColor(color);
		paint.setTextSize(textSize);
		// The text baseline sits 20 px below the vertical centre.
		int posX = canvas.getWidth() / 2;
		int posY = canvas.getHeight() / 2 + 20;
		// Text is drawn before the mask filter is set, so only the rectangle gets the blur. The
		// rectangle uses scaled units and ignores the view's size: at scaledDensity 2,
		// (int)(10*2+0.5)=20 and so on give left 20, top 10, right 712-20=692 and bottom
		// 330-40=290 px.
		canvas.drawText(text, posX, posY, paint);

		// 设置画笔阴影属性
		paint.setMaskFilter(new BlurMaskFilter(38f, BlurMaskFilter.Blur.OUTER));

		// 绘制矩形
		canvas.drawRect((int) (10 * this.getResources().getDisplayMetrics().scaledDensity + 0.5f),
		        (int) (5 * this.getResources().getDisplayMetrics().scaledDensity + 0.5f),
		        (int) (356 * this.getResources().getDisplayMetrics().scaledDensity + 0.5f)
		                - (int) (10 * this.getResources().getDisplayMetrics().scaledDensity + 0.5f),
		        (int) (165 * this.getResources().getDisplayMetrics().scaledDensity + 0.5f)
		                - (int) (20 * this.getResources().getDisplayMetrics().scaledDensity + 0.5f), paint);
	}

	/**
	 * None of the setters call invalidate(), so a change appears only at the next redraw.
	 */
	public void setColor(int color) {
		this.color = color;
	}

	public void setText(String text) {
		this.text = text;
	}

	/**
	 * The int becomes the Paint text size in pixels.
	 */
	public void setTextSize(int textSize) {
		this.textSize = textSize;
	}
}

/*
 * Shows a list of real-time data choices and, when China stock support is enabled, a footer text
 * field holding a China stock value. onCreate builds the list with RealTimeDataAdapter and
 * ItemClickListener. onResume refills the footer and decides whether it shows. onBackPressed saves
 * the footer text and broadcasts that the real-time data setting may have changed. The
 * flag_panel_show extra read at creation decides whether leaving also broadcasts a panel-show
 * request.
 */
package com.weldator.control.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import com.weldator.control.ControlSettings;
import com.weldator.util.StockUtil;

public class RealTimeDataActivity extends Activity {

    RealTimeDataAdapter adapter;
    private ListView listView;
    /**
     * Copied from the flag_panel_show intent extra in onCreate, false when the extra is absent,
     * and read only by onBackPressed.
     */
    private boolean panelShow;
    View footerView;
    TextView chinaStockText;

    // {title, data type, icon}
    public final static int[][] basicItems = {
            {R.string.title_no_data, 0, R.drawable.realtime_nodata},
            {R.string.title_flow, 1, R.drawable.realtime_flow},
            {R.string.title_btc, 2, R.drawable.realtime_btc},
            {R.string.title_ltc, 3, R.drawable.realtime_ltc},
            {R.string.title_china_stock, 15, R.drawable.realtime_stock}
    };

    /**
     * Rows use the same {title, data type, icon} layout as basicItems. The data types here cover 0
     * to 14; 15 appears only in basicItems, paired with the China stock title.
     */
    public final static int[][] indexItems = {
            {R.string.title_no_data, 0, R.drawable.realtime_nodata},
            {R.string.title_flow, 1, R.drawable.realtime_flow},
            {R.string.title_btc, 2, R.drawable.realtime_btc},
            {R.string.title_ltc, 3, R.drawable.realtime_ltc},
            {R.string.title_sh_index, 4, R.drawable.realtime_stock},
            {R.string.title_sz_index, 5, R.drawable.realtime_stock},
            {R.string.title_hsi_index, 11, R.drawable.realtime_stock},

            {R.string.title_dji_index, 6, R.drawable.realtime_stock},
            {R.string.title_ixic_index, 7, R.drawable.realtime_stock},
            {R.string.title_gspc_index, 8, R.drawable.realtime_stock},
            {R.string.title_n225_index, 9, R.drawable.realtime_stock},
            {R.string.title_fchi_index, 12, R.drawable.realtime_stock},

            {R.string.title_ftse_index, 13, R.drawable.realtime_stock},
            {R.string.title_gdaxi_index, 14, R.drawable.realtime_stock},
            {R.string.title_twii_index, 10, R.drawable.realtime_stock},
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Immersive mode holds only when screen flags are skipped and not forced. Otherwise the
        // window dismisses the keyguard, turns the screen on and keeps it on.
        boolean immerse = ControlSettings.getInstance().isScreenFlagsSkipped() && !ControlSettings.getInstance().isScreenFlagsForced();
        if(!immerse) getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD|WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON|WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.real_time_data_activty);
        Intent intent = getIntent();
        panelShow = intent.getBooleanExtra("flag_panel_show", false);
        findViewById(R.id.controls_center_back).setOnClickListener(new BackClickListener(this));

        listView = (ListView) findViewById(R.id.real_time_data_list);
        // Inflated with a null parent so it can be added as a list footer. chinaStockText is
        // looked up even when the footer is never attached, so onResume and onBackPressed can
        // always use it.
        footerView = getLayoutInflater().inflate(R.layout.real_time_data_footer, null);
        chinaStockText = (TextView) footerView.findViewById(R.id.china_stock_value);
        // Checked only once, at creation. If support is enabled later, the footer is never
        // attached for this instance, though onResume still sets its visibility.
        if(StockUtil.isChinaStockEnabled(this)) listView.addFooterView(footerView);
        adapter = new RealTimeDataAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ItemClickListener(this));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed has started finishing the activity, so the save and both
        // broadcasts happen while it closes.
        StockUtil.saveChinaStockValue(this, chinaStockText.getText().toString());
        sendBroadcast(new Intent("com.weldator.control.ACTION_UPDATE_REALTIME_DATA"));
        if (panelShow) {
            sendBroadcast(new Intent("com.weldator.control.PANEL_SHOW"));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loaded even while hidden, since onBackPressed saves it back.
        chinaStockText.setText(StockUtil.getChinaStockValue(this));
        // 15 is the data type paired with title_china_stock in basicItems, so the footer shows
        // only when that type is the saved choice; a saved type of 4, for example, hides it.
        if(StockUtil.isChinaStockEnabled(this) && AppSettings.getRealtimeDataType(this) == 15) {
            footerView.setVisibility(View.VISIBLE);
        }else {
            footerView.setVisibility(View.GONE);
        }
    }
}

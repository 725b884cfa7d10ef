/*
 * Shows the items of one RSS feed in a list, and opens a chosen item's link in a WebView on the
 * second page of a ViewFlipper. A navigation drawer switches between feeds. onCreate reads the
 * site key from the intent, picks the layout and toolbar colour, then calls doKhoiTao, which sets
 * up the list, picks the first feed and starts a background load. Loads go through threadLoadData
 * and getDefaultData, which rewrite each link before the list reaches the adapter on the UI
 * thread. The static rssURL is shared by the drawer handler, the loader and later instances; the
 * back key, back button and list clicks move the flipper between child 0 (list) and child 1
 * (article).
 */
package melriro.app.dantri;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;

import melriro.app.dantri.adapter.MyBaseAdapter;
import melriro.app.dantri.parser.CheckConection;
import melriro.app.dantri.parser.RSSItem;
import melriro.app.dantri.parser.RssParser;

/**
 * The activity is itself the drawer's item listener. onCreate registers it with whichever
 * NavigationView the chosen layout holds, so onNavigationItemSelected serves both drawer variants.
 */
public class DanTri_Lst extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Created once in doKhoiTao and kept for the activity's life. The load result path and the
     * drawer handler both replace its list through setListView, and showDetail reads items back
     * from it by list position.
     */
    public MyBaseAdapter adapter;
    /**
     * Assigned in doKhoiTao after the first load has been started. The load's UI-thread callback
     * only updates the adapter and never touches the WebView, so that order does not matter to it.
     */
    WebView mWebview;
    /**
     * siteGoc is the intent extra as given and is only shown in the toolbar. namesite is its
     * lower-cased, trimmed form, and it is the key that every branch compares. Example: an extra
     * of " VOV " is shown as " VOV " but matches the "vov" branches.
     */
    String siteGoc, namesite;
    TextView txtNameWeb;
    /**
     * Static, so its value outlives this activity. A new instance whose site key matches no branch
     * in doKhoiTao keeps whatever feed the last instance in the process chose. It is written on
     * the UI thread by doKhoiTao and the drawer handler, and read on the loader thread by
     * getDefaultData.
     */
    private static String rssURL = "http://dantri.com.vn/trangchu.rss";
    /**
     * Created along with the activity on the main thread, so Runnables posted to it, such as
     * myLoadnull, run on the UI thread, where the WebView may be used.
     */
    Handler handler = new Handler();
    /**
     * One shared Runnable instance. A single removeCallbacks call in showDetail therefore cancels
     * every pending post of it at once, however many back presses queued it.
     */
    Runnable myLoadnull = new Runnable() {
        @Override
        public void run() {
            mWebview.loadUrl("Loading...");
        }
    };
    /**
     * Set on the UI thread, to the list of the latest load or to a drawer reload's empty list, and
     * read there by NotifyDataToListView. Each load fills a new list rather than the old one.
     */
    ArrayList<Object> lstData;
    /** Loads started so far, counted on the UI thread; only the latest one's list is shown. */
    int loads;
    /**
     * Child 0 holds the list and child 1 the article WebView. The back paths, onItemClick and the
     * drawer handler all switch pages by these two indices.
     */
    ViewFlipper viewFlipper;
    private ListView lvData;
    /**
     * Added as a list footer in doKhoiTao and kept there. It appears as the last row below the
     * items in every state, and as the only row while the list is empty.
     */
    private ProgressBar bar;
    /**
     * Built from the application context in doKhoiTao and asked again on each list click, so a
     * lost connection is noticed when an item is opened, not only at start.
     */
    CheckConection online;
    /**
     * The same view as the toolbar set as the action bar in onCreate, looked up again by the same
     * id. The site title and background colour are applied to it.
     */
    Toolbar LstToolbar;

    /**
     * Must run after setContentView and after namesite is set, as onCreate arranges. It wires the
     * list, chooses the starting feed, makes the first load and configures the WebView. The footer
     * is added before setAdapter, which is the order ListView needs on older platform versions for
     * a footer to show.
     */
    void doKhoiTao() {
        viewFlipper = (ViewFlipper) findViewById(R.id.vfListDantri);

        lvData = (ListView) findViewById(R.id.lvDatadantri);
        bar = new ProgressBar(this);
        lvData.addFooterView(bar);
        adapter = new MyBaseAdapter(DanTri_Lst.this);
        lvData.setAdapter(adapter);

        // Picks the starting feed from the site key. These values match the nav_TrangChu choices
        // in the drawer handler for every key except giadinh, whose starting feed here differs
        // from the one gd_TrangChu selects. A key with no branch leaves the static rssURL as it
        // was.
        if (namesite.equals("danviet")) {
            rssURL = "http://danviet.vn/rss/home.rss";
        } else if (namesite.equals("dantri")) {
            rssURL = "http://dantri.com.vn/trangchu.rss";
        } else if (namesite.equals("vnexpress")) {
            rssURL = "http://vnexpress.net/rss/tin-moi-nhat.rss";
        } else if (namesite.equals("dspl")) {
            rssURL = "http://www.doisongphapluat.com/trang-chu.rss";
        } else if (namesite.equals("laodong")) {
            rssURL = "http://laodong.com.vn/rss/home.rss";
        } else if (namesite.equals("nld")) {
            rssURL = "http://nld.com.vn/tin-moi-nhat.rss";
        } else if (namesite.equals("giadinh")) {
            rssURL = "http://giadinh.net.vn/rss/xa-hoi";
        } else if (namesite.equals("vietbao")) {
            rssURL = "http://vietbao.vn/rss2/trang-nhat.rss";
        } else if (namesite.equals("vov")) {
            rssURL = "http://vov.vn/rss/xa-hoi-314.rss";
        } else if (namesite.equals("tuoitre")) {
            rssURL = "http://tuoitre.vn/rss/tt-tin-moi-nhat.rss";
        } else if (namesite.equals("nguoiduatin")) {
            rssURL = "http://www.nguoiduatin.vn/trang-chu.rss";
        }
        // Checked once before the first load. Without a connection the notice is shown and no load
        // starts, so the list stays empty, showing only the footer spinner, until a drawer item
        // starts a load.
        online = new CheckConection(getApplicationContext());
        if (online.checkMobileInternetConn()) {
            threadLoadData();
        } else {
            addAlertDialogNull().show();
        }
        // Set after the load is started. The load's result is posted to the UI queue, so it cannot
        // reach the list before this method returns.
        lvData.setOnItemClickListener(onListViewClick);
        mWebview =(WebView) findViewById(R.id.wsDanTridantri);
        WebSettings ws =mWebview.getSettings();

        // A plain WebViewClient makes links that a page opens load inside this WebView rather than
        // being handed to another app. showDetail replaces this client with one that also adjusts
        // JavaScript for each page.
        mWebview.setWebViewClient(new WebViewClient());

        // These settings stay in force for the activity's life. Only the JavaScript flag is
        // changed later, by showDetail and the client it installs.
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        ws.setPluginState(WebSettings.PluginState.ON);
        ws.setJavaScriptEnabled(true);
        ws.setBuiltInZoomControls(true);
        ws.setJavaScriptCanOpenWindowsAutomatically(true);
        ws.setMediaPlaybackRequiresUserGesture(false);
    }
    /**
     * Only the back key on the article page is consumed here, with result left true. Every other
     * key, and back on the list page, goes to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result=true;
        if ((keyCode== KeyEvent.KEYCODE_BACK))
        {
            if(viewFlipper.getDisplayedChild() == 1)
            {
                onClickShowBackLeft(0);
                // 900 ms after the slide back, myLoadnull replaces the page. Each back press posts
                // another run; showDetail cancels those still pending when an article opens.
                handler.postDelayed(myLoadnull, 900);
            }
            else
            {
                // The key is tracked here and its release reaches onBackPressed, which closes an
                // open drawer before the screen.
                result=super.onKeyDown(keyCode, event);
            }

        }
        else
        {
            result=super.onKeyDown(keyCode, event);
        }
        return result;
    }

    /**
     * Click handler with the same behaviour as the back key, so the two paths must be kept in
     * step. On the list view it finishes the activity without the drawer check that the back key
     * gets from onBackPressed; an open drawer covers this toolbar button.
     */
    public void onClickBack(View view) {
        if(viewFlipper.getDisplayedChild() == 1)
        {
            onClickShowBackLeft(0);
            // Uses the same delay and Runnable as the back key, so showDetail's removeCallbacks
            // cancels posts from either path.
            handler.postDelayed(myLoadnull, 900);
        }
        else
        {
                finish();
        }
    }

    /**
     * onItemClick switches the flipper to child 1 before calling this. Each of the repeated
     * adapter.getItem(position) reads sees the same list, because the list is only replaced on the
     * UI thread and this whole call runs there.
     */
    public void showDetail(int position) {
            // A new client is installed on every call, replacing the one from doKhoiTao or from
            // the previous article.
            mWebview.setWebViewClient(new WebViewClient() {

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    // Applies the same substring list as the check below, to the lowercase form of
                    // each URL the WebView starts to load, so links followed inside an article get
                    // their own JavaScript setting. The two lists must be kept identical. Example:
                    // a URL whose lowercase form contains /video/ turns JavaScript on, and one
                    // matching no entry turns it off.
                    if(url.toLowerCase().contains("/video/") || url.toLowerCase().contains("video.vnexpress.net") || url.toLowerCase().contains("tv.tuoitre.vn")
                    || url.toLowerCase().contains("danviet.vn/video-anh") || url.toLowerCase().contains("laodong.com.vn/video") || url.toLowerCase().contains("tv.nld.com.vn")
                    || url.toLowerCase().contains("vietbao.vn/media/") || url.toLowerCase().contains("vov.vn/") || url.toLowerCase().contains("nguoiduatin.vn"))
                    {
                        mWebview.getSettings().setJavaScriptEnabled(true); // enable javascript
                    }
                    else{
                        mWebview.getSettings().setJavaScriptEnabled(false);
                            // disable javascript
                    }
                }

                @Override
                public void onPageFinished(WebView view, String url) {


                }
            });
                // Sets JavaScript before loadUrl, so the first page already has the right setting.
                // onPageStarted may fire too late to change it for that page. position must be a
                // data row: the footer row has no RSSItem, and the cast or lookup throws.
                // onItemClick catches that.
                if (((RSSItem) adapter.getItem(position)).get_link().toLowerCase().contains("/video/") || ((RSSItem) adapter.getItem(position)).get_link().toLowerCase().contains("video.vnexpress.net") || ((RSSItem) adapter.getItem(position)).get_link().toLowerCase().contains("tv.tuoitre.vn")
                        || ((RSSItem) adapter.getItem(position)).get_link().toLowerCase().contains("danviet.vn/video-anh") || ((RSSItem) adapter.getItem(position)).get_link().toLowerCase().contains("laodong.com.vn/video") || ((RSSItem) adapter.getItem(position)).get_link().toLowerCase().contains("tv.nld.com.vn")
                        || ((RSSItem) adapter.getItem(position)).get_link().toLowerCase().contains("vietbao.vn/media/") || ((RSSItem) adapter.getItem(position)).get_link().toLowerCase().contains("vov.vn/") || ((RSSItem) adapter.getItem(position)).get_link().toLowerCase().contains("nguoiduatin.vn")) {
                    mWebview.getSettings().setJavaScriptEnabled(true); // enable javascript
                } else {
                    mWebview.getSettings().setJavaScriptEnabled(false);
                }
                // The link has already been rewritten to its mobile form by getDefaultData. A blank
                // still pending from the last back press would replace this article, so it is dropped.
                handler.removeCallbacks(myLoadnull);
                mWebview.loadUrl(((RSSItem) adapter.getItem(position)).get_link());

    }

    /**
     * Switches with both animations cleared, so the change is instant; the drawer handler uses it
     * to return to the list page. Because this leaves the animations null, each animated switch
     * below sets its own pair on every call. Any exception is swallowed and the caller carries on.
     */
    public void onClickShowBackNull(int index) {
        try {
            viewFlipper.setInAnimation(null);
            viewFlipper.setOutAnimation(null);
            viewFlipper.setDisplayedChild(index);
        } catch (Exception err) {
        }
    }

    /**
     * Plays the inback/outback animations. onItemClick calls this with index 1 to bring in the
     * article page. Exceptions are swallowed in the same way as in the method above.
     */
    public void onClickShowBackRight(int index) {
        try {
            viewFlipper.setInAnimation(this, R.anim.inback);
            viewFlipper.setOutAnimation(this, R.anim.outback);
            viewFlipper.setDisplayedChild(index);
        } catch (Exception err) {
        }
    }

    /**
     * Plays the innext/outnext animations. The back key and the back button call this with index 0
     * to return to the list.
     */
    public void onClickShowBackLeft(int index) {
        try {
            viewFlipper.setInAnimation(DanTri_Lst.this, R.anim.innext);
            viewFlipper.setOutAnimation(DanTri_Lst.this, R.anim.outnext);
            viewFlipper.setDisplayedChild(index);
        } catch (Exception err) {
        }
    }
    // tao luong load du lieu
    private void threadLoadData() {
        // The RSS fetch and parse happen off the UI thread. Only the adapter update is posted back
        // with runOnUiThread. Any failure, such as a network error or a null list from the parser,
        // is swallowed. In that case the list keeps whatever it showed before; after a drawer
        // selection that is an empty list. Each call starts a new thread and none are cancelled,
        // so several loads can be in flight at once; a list arriving after a later load has
        // started is dropped on the UI thread.
        final int load = ++loads;
        // Worked case: the first load gets load 1. If a drawer pick comes before it ends, loads
        // becomes 2 and load 2 starts. When load 1's result reaches the UI thread, 1 differs from
        // 2, so that result is dropped and only load 2's list is shown.
        Thread thread = new Thread(new Runnable() {
            public void run() {
                try {
                    // lay toan bo du lieu
                    // Reads the static rssURL when the thread runs, not when it was started.
                    final ArrayList<Object> data = getDefaultData();
                    runOnUiThread(new Runnable() {
                        public void run() {
                            // loads is only incremented and read on the UI thread, in
                            // threadLoadData's callers and here, so this comparison and the
                            // increment cannot interleave.
                            if (load == loads) {
                                // lstData is replaced before NotifyDataToListView runs, because
                                // that Runnable reads the field rather than taking the list as an
                                // argument.
                                lstData = data;
                                // Called directly with run(), not posted, so the adapter update
                                // happens inside this same UI-thread task, straight after the
                                // check above.
                                NotifyDataToListView.run();
                            }
                        }
                    });
                } catch (Exception err) {
                }
            }
        });
        thread.start();
    }

    // cac thao tac khi chon vao 1 item
    private AdapterView.OnItemClickListener onListViewClick = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
            try {
                if (online.checkMobileInternetConn()) {
                    onClickShowBackRight(1);
                    showDetail(position);
                } else {
                    addAlertDialogNull().show();
                }

            } catch (Exception err) {
            }
        }

    };
    /**
     * A null or empty list is ignored, and the adapter keeps its previous list. After a drawer
     * pick, that previous list is the empty one set there. Its one caller runs it on the UI
     * thread, which notifyDataSetChanged needs.
     */
    private Runnable NotifyDataToListView = new Runnable() {
        public void run() {
            if (lstData != null && lstData.size() > 0) {
                adapter.setListView(lstData);
                adapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * Runs on the loader thread. It fetches and parses the feed at the current rssURL, then builds
     * a fresh list of new RSSItem objects carrying title, date, image and a rewritten link. Items
     * keep the feed's order and none are dropped.
     */
    public ArrayList<Object> getDefaultData() {
        RssParser myParser = new RssParser();
        ArrayList<Object> lst = myParser.getNewList(rssURL);
        // tao mang de luu du lieu sau khi doi link sang mobile
        ArrayList<Object> lstTmg = new ArrayList<Object>();
        for (Object item : lst) {
            RSSItem mitem = new RSSItem();
            mitem.setTitle(((RSSItem) item).getTitle());
            if ((((RSSItem) item).get_link().contains("doisongphapluat")))
                mitem.set_link((((RSSItem) item).get_link().replace("www", "m") + "?mobile=true"));
            else{
                 if(((RSSItem) item).get_link().contains("vov.vn/") || ((RSSItem) item).get_link().contains("laodong.com"))
                     mitem.set_link(((RSSItem) item).get_link().replace("http://","http://m."));
                else
                     mitem.set_link(((RSSItem) item).get_link() + "?mobile=true");
            }
            mitem.setDate(((RSSItem) item).getDate());
            mitem.setImage(((RSSItem) item).getImage());
            lstTmg.add(mitem);
        }
        return lstTmg;
    }

    /**
     * Builds a new dialog on each call. It is not cancelable, so back or an outside tap does not
     * close it; only OK does, and OK's listener adds nothing beyond the normal dismiss. Nothing is
     * retried after it closes.
     */
    private AlertDialog addAlertDialogNull() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Thông Báo !");
        builder.setMessage("Cần có kết nối mạng internet để tiếp tục !");
        builder.setCancelable(false);
        builder.setIcon(R.drawable.dantri);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        return builder.create();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        siteGoc = getIntent().getStringExtra("namesite");
        namesite = siteGoc.toLowerCase().trim();
        // giadinh uses its own layout, whose drawer and navigation view have different ids.
        // onBackPressed and onNavigationItemSelected repeat this same test to find the drawer, so
        // all three places must change together.
        if(namesite.equals("giadinh")){
            setContentView(R.layout.activity_dan_tri_lst_eva);
        }else {
            setContentView(R.layout.activity_dan_tri__lst);
        }
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        DrawerLayout drawer;
        NavigationView navigationView;
        ActionBarDrawerToggle toggle;
        if(namesite.equals("giadinh")){
            drawer = (DrawerLayout) findViewById(R.id.drawer_layout2);
            toggle = new ActionBarDrawerToggle(
                    this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
            // The toggle links the toolbar's drawer icon to the drawer. Calling syncState after
            // setup makes the icon match the drawer's current open or closed state.
            drawer.setDrawerListener(toggle);
            toggle.syncState();
            navigationView = (NavigationView) findViewById(R.id.nav_view2);
            navigationView.setNavigationItemSelectedListener(this);
        }else {
            drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
            toggle = new ActionBarDrawerToggle(
                    this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
            drawer.setDrawerListener(toggle);
            toggle.syncState();
            navigationView = (NavigationView) findViewById(R.id.nav_view);
            navigationView.setNavigationItemSelectedListener(this);

        }
        // Same id as the toolbar above, so this is the same view. The title TextView is then
        // searched for inside it rather than in the whole layout.
        LstToolbar = (Toolbar) findViewById(R.id.toolbar);
        txtNameWeb = (TextView) LstToolbar.findViewById(R.id.txtNameWeb);

        // Shows the extra as given, before trimming and lower-casing.
        txtNameWeb.setText(siteGoc);
        // Keys with no branch here, such as any unrecognised key, keep the toolbar background from
        // the layout.
        if (namesite.equals("dantri") || namesite.equals("danviet")){
            LstToolbar.setBackgroundColor(Color.rgb(10,116,10));
        }
        else if(namesite.equals("tuoitre") || namesite.equals("laodong") || namesite.equals("nguoiduatin")){//Mau Do
            LstToolbar.setBackgroundColor(Color.RED);
        }
        else if(namesite.equals("vnexpress")){//Mau Tim
            LstToolbar.setBackgroundColor(Color.rgb(159,35,79));
        }
        else if(namesite.equals("giadinh")){
            LstToolbar.setBackgroundColor(Color.rgb(191,33,110));
        }
        else if(namesite.equals("nld")){
            LstToolbar.setBackgroundColor(Color.rgb(40,41,98));
        }
        else if(namesite.equals("dspl")){
            LstToolbar.setBackgroundColor(Color.rgb(11,66,131));
        }
        else if(namesite.equals("vietbao")){
            LstToolbar.setBackgroundColor(Color.rgb(233,97,56));
        }
        else if(namesite.equals("vov")){
            LstToolbar.setBackgroundColor(Color.rgb(2,151,208));
        }
        doKhoiTao();
        }
    @Override
    public void onBackPressed() {
        DrawerLayout drawer;
        if(namesite.equals("giadinh")){
            drawer = (DrawerLayout) findViewById(R.id.drawer_layout2);
        }else {
            drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        }
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();
        try {
            // When a chain has no branch for the key, such as giadinh in this nav_ chain, rssURL
            // is left as it was and the reload fetches the previous feed again.
            if (id == R.id.nav_TrangChu) {
                if (namesite.equals("dantri")) {
                    rssURL = "http://dantri.com.vn/trangchu.rss";
                } else if (namesite.equals("vnexpress")) {
                    rssURL = "http://vnexpress.net/rss/tin-moi-nhat.rss";
                } else if (namesite.equals("tuoitre")) {
                    rssURL = "http://tuoitre.vn/rss/tt-tin-moi-nhat.rss";
                } else if (namesite.equals("danviet")) {
                    rssURL = "http://danviet.vn/rss/home.rss";
                } else if (namesite.equals("dspl")) {
                    rssURL = "http://www.doisongphapluat.com/trang-chu.rss";
                } else if (namesite.equals("nguoiduatin")) {
                    rssURL = "http://www.nguoiduatin.vn/trang-chu.rss";
                } else if (namesite.equals("vov")) {
                    rssURL = "http://vov.vn/rss/xa-hoi-314.rss";
                } else if (namesite.equals("vietbao")) {
                    rssURL = "http://vietbao.vn/rss2/trang-nhat.rss";
                } else if (namesite.equals("nld")) {
                    rssURL = "http://nld.com.vn/tin-moi-nhat.rss";
                } else if (namesite.equals("laodong")) {
                    rssURL = "http://laodong.com.vn/rss/home.rss";
                }
            }
            else if (id == R.id.nav_XaHoi) {
                if (namesite.equals("dantri")) {
                    rssURL = "http://dantri.com.vn/xa-hoi.rss";
                } else if (namesite.equals("vnexpress")) {
                    rssURL = "http://vnexpress.net/rss/thoi-su.rss";
                } else if (namesite.equals("tuoitre")) {
                    rssURL = "http://tuoitre.vn/rss/tt-chinh-tri-xa-hoi.rss";
                } else if (namesite.equals("danviet")) {
                    rssURL = "http://danviet.vn/rss/xa-hoi-1003.rss";
                } else if (namesite.equals("dspl")) {
                    rssURL = "http://www.doisongphapluat.com/widget.rss";
                } else if (namesite.equals("nguoiduatin")) {
                    rssURL = "http://www.nguoiduatin.vn/rss/xa-hoi.rss";
                } else if (namesite.equals("vov")) {
                    rssURL = "http://vov.vn/rss/xa-hoi-314.rss";
                } else if (namesite.equals("vietbao")) {
                    rssURL = "http://vietbao.vn/live/Xa-hoi/rss.xml";
                } else if (namesite.equals("nld")) {
                    rssURL = "http://nld.com.vn/thoi-su-trong-nuoc.rss";
                } else if (namesite.equals("laodong")) {
                    rssURL = "http://laodong.com.vn/rss/thoi-su-xa-hoi-1321.rss";
                }
            }
            else if (id == R.id.nav_ChinhTri) {
                if (namesite.equals("dantri")) {
                    rssURL = "http://dantri.com.vn/chinh-tri.rss";
                } else if (namesite.equals("vnexpress")) {
                    rssURL = "http://vnexpress.net/rss/thoi-su.rss";
                } else if (namesite.equals("tuoitre")) {
                    rssURL = "http://tuoitre.vn/rss/tt-chinh-tri-xa-hoi.rss";
                } else if (namesite.equals("danviet")) {
                    rssURL = "http://danviet.vn/rss/chinh-tri-1002.rss";
                } else if (namesite.equals("dspl")) {
                    rssURL = "http://www.doisongphapluat.com/rss/tin-tuc/tin-trong-nuoc.rss";
                } else if (namesite.equals("nguoiduatin")) {
                    rssURL = "http://www.nguoiduatin.vn/rss/tin-tuc-chinh-tri.rss";
                } else if (namesite.equals("vov")) {
                    rssURL = "http://vov.vn/rss/chinh-tri-209.rss";
                } else if (namesite.equals("vietbao")) {
                    rssURL = "http://vietbao.vn/live/An-ninh-Phap-luat/rss.xml";
                } else if (namesite.equals("nld")) {
                    rssURL = "http://nld.com.vn/cong-doan.rss";
                } else if (namesite.equals("laodong")) {
                    rssURL = "http://laodong.com.vn/rss/phong-su-dieu-tra-72.rss";
                }
            }
            else if (id == R.id.nav_DoiSong) {
                if (namesite.equals("dantri")) {
                    rssURL = "http://dantri.com.vn/doi-song.rss";
                } else if (namesite.equals("vnexpress")) {
                    rssURL = "http://vnexpress.net/rss/gia-dinh.rss";
                } else if (namesite.equals("tuoitre")) {
                    rssURL = "http://tuoitre.vn/rss/tt-ban-doc.rss";
                } else if (namesite.equals("danviet")) {
                    rssURL = "http://danviet.vn/rss/nha-nong-1009.rss";
                } else if (namesite.equals("dspl")) {
                    rssURL = "http://www.doisongphapluat.com/rss/doi-song.rss";
                } else if (namesite.equals("nguoiduatin")) {
                    rssURL = "http://www.nguoiduatin.vn/rss/doi-song.rss";
                } else if (namesite.equals("vov")) {
                    rssURL = "http://vov.vn/rss/doi-song-218.rss";
                } else if (namesite.equals("vietbao")) {
                    rssURL = "http://vietbao.vn/live/Doi-song-Gia-dinh/rss.xml";
                } else if (namesite.equals("nld")) {
                    rssURL = "http://nld.com.vn/dia-phuong.rss";
                } else if (namesite.equals("laodong")) {
                    rssURL = "http://laodong.com.vn/rss/cong-doan-58.rss";
                }
            } else if (id == R.id.nav_SucKhoe) {
                if (namesite.equals("dantri")) {
                    rssURL = "http://dantri.com.vn/suc-khoe.rss";
                } else if (namesite.equals("vnexpress")) {
                    rssURL = "http://vnexpress.net/rss/suc-khoe.rss";
                } else if (namesite.equals("tuoitre")) {
                    rssURL = "http://tuoitre.vn/rss/tt-song-khoe.rss";
                } else if (namesite.equals("danviet")) {
                    rssURL = "http://danviet.vn/rss/y-te-1060.rss";
                } else if (namesite.equals("dspl")) {
                    rssURL = "http://www.doisongphapluat.com/rss/doi-song/suc-khoe-lam-dep.rss";
                } else if (namesite.equals("nguoiduatin")) {
                    rssURL = "http://www.nguoiduatin.vn/rss/suc-khoe.rss";
                } else if (namesite.equals("vov")) {
                    rssURL = "http://vov.vn/rss/suc-khoe-311.rss";
                } else if (namesite.equals("vietbao")) {
                    rssURL = "http://vietbao.vn/live/Suc-khoe/rss.xml";
                } else if (namesite.equals("nld")) {
                    rssURL = "http://nld.com.vn/suc-khoe-dinh-duong.rss";
                } else if (namesite.equals("laodong")) {
                    rssURL = "http://laodong.com.vn/rss/suc-khoe-1166.rss";
                }
            }
                else if (id == R.id.nav_GiaiTri) {
                if (namesite.equals("dantri")) {
                    rssURL = "http://dantri.com.vn/giai-tri.rss";
                } else if (namesite.equals("vnexpress")) {
                    rssURL = "http://vnexpress.net/rss/giai-tri.rss";
                } else if (namesite.equals("tuoitre")) {
                    rssURL = "http://tuoitre.vn/rss/tt-van-hoa-giai-tri.rss";
                } else if (namesite.equals("danviet")) {
                    rssURL = "http://danviet.vn/rss/giai-tri-1025.rss";
                } else if (namesite.equals("dspl")) {
                    rssURL = "http://www.doisongphapluat.com/rss/giai-tri.rss";
                } else if (namesite.equals("nguoiduatin")) {
                    rssURL = "http://www.nguoiduatin.vn/rss/giai-tri.rss";
                } else if (namesite.equals("vov")) {
                    rssURL = "http://vov.vn/rss/van-hoa-giai-tri-215.rss";
                } else if (namesite.equals("vietbao")) {
                    rssURL = "http://vietbao.vn/live/The-gioi-giai-tri/rss.xml";
                } else if (namesite.equals("nld")) {
                    rssURL = "http://nld.com.vn/thu-gian.rss";
                } else if (namesite.equals("laodong")) {
                    rssURL = "http://laodong.com.vn/rss/van-hoa-giai-tri-1322.rss";
                }
            }
                else if (id == R.id.nav_GiaoDuc) {
                if (namesite.equals("dantri")) {
                    rssURL = "http://dantri.com.vn/giao-duc-khuyen-hoc.rss";
                } else if (namesite.equals("vnexpress")) {
                    rssURL = "http://vnexpress.net/rss/giao-duc.rss";
                } else if (namesite.equals("tuoitre")) {
                    rssURL = "http://tuoitre.vn/rss/tt-giao-duc.rss";
                } else if (namesite.equals("danviet")) {
                    rssURL = "http://danviet.vn/rss/giao-duc-1005.rss";
                } else if (namesite.equals("dspl")) {
                    rssURL = "http://www.doisongphapluat.com/rss/giao-duc.rss";
                } else if (namesite.equals("nguoiduatin")) {
                    rssURL = "http://www.nguoiduatin.vn/rss/giao-duc.rss";
                } else if (namesite.equals("vov")) {
                    rssURL = "http://vov.vn/rss/tien-len-viet-nam-461.rss";
                } else if (namesite.equals("vietbao")) {
                    rssURL = "http://vietbao.vn/live/Giao-duc/rss.xml";
                } else if (namesite.equals("nld")) {
                    rssURL = "http://nld.com.vn/giao-duc-khoa-hoc.rss";
                } else if (namesite.equals("laodong")) {
                    rssURL = "http://laodong.com.vn/rss/cong-nghe-66.rss";
                }
            }
                else if (id == R.id.nav_TheThao) {
                if (namesite.equals("dantri")) {
                    rssURL = "http://dantri.com.vn/the-thao.rss";
                } else if (namesite.equals("vnexpress")) {
                    rssURL = "http://vnexpress.net/rss/the-thao.rss";
                } else if (namesite.equals("tuoitre")) {
                    rssURL = "http://tuoitre.vn/rss/tt-the-thao.rss";
                } else if (namesite.equals("danviet")) {
                    rssURL = "http://danviet.vn/rss/the-thao-1035.rss";
                } else if (namesite.equals("dspl")) {
                    rssURL = "http://www.doisongphapluat.com/rss/the-thao.rss";
                } else if (namesite.equals("nguoiduatin")) {
                    rssURL = "http://www.nguoiduatin.vn/rss/the-thao.rss";
                } else if (namesite.equals("vov")) {
                    rssURL = "http://vov.vn/rss/the-thao-214.rss";
                } else if (namesite.equals("vietbao")) {
                    rssURL = "http://vietbao.vn/live/Bong-da/rss.xml";
                } else if (namesite.equals("nld")) {
                    rssURL = "http://nld.com.vn/the-thao.rss";
                } else if (namesite.equals("laodong")) {
                    rssURL = "http://laodong.com.vn/rss/the-thao-60.rss";
                }
            }
                else if (id == R.id.nav_TheGioi) {
                if (namesite.equals("dantri")) {
                    rssURL = "http://dantri.com.vn/the-gioi.rss";
                } else if (namesite.equals("vnexpress")) {
                    rssURL = "http://vnexpress.net/rss/the-gioi.rss";
                } else if (namesite.equals("tuoitre")) {
                    rssURL = "http://tuoitre.vn/rss/tt-the-gioi.rss";
                } else if (namesite.equals("danviet")) {
                    rssURL = "http://danviet.vn/rss/the-gioi-1007.rss";
                } else if (namesite.equals("dspl")) {
                    rssURL = "http://www.doisongphapluat.com/rss/tin-the-gioi.rss";
                } else if (namesite.equals("nguoiduatin")) {
                    rssURL = "http://www.nguoiduatin.vn/rss/the-gioi.rss";
                } else if (namesite.equals("vov")) {
                    rssURL = "http://vov.vn/rss/thegioi-213.rss";
                } else if (namesite.equals("vietbao")) {
                    rssURL = "http://vietbao.vn/live/The-gioi/rss.xml";
                } else if (namesite.equals("nld")) {
                    rssURL = "http://nld.com.vn/thoi-su-quoc-te.rss";
                } else if (namesite.equals("laodong")) {
                    rssURL = "http://laodong.com.vn/rss/the-gioi-62.rss";
                }
            }
                else if (id == R.id.nav_KinhDoanh) {
                if (namesite.equals("dantri")) {
                    rssURL = "http://dantri.com.vn/kinh-doanh.rss";
                } else if (namesite.equals("vnexpress")) {
                    rssURL = "http://vnexpress.net/rss/kinh-doanh.rss";
                } else if (namesite.equals("tuoitre")) {
                    rssURL = "http://tuoitre.vn/rss/tt-kinh-te.rss";
                } else if (namesite.equals("danviet")) {
                    rssURL = "http://danviet.vn/rss/kinh-te-1004.rss";
                } else if (namesite.equals("dspl")) {
                    rssURL = "http://www.doisongphapluat.com/rss/kinh-doanh.rss";
                } else if (namesite.equals("nguoiduatin")) {
                    rssURL = "http://www.nguoiduatin.vn/rss/kinh-doanh.rss";
                } else if (namesite.equals("vov")) {
                    rssURL = "http://vov.vn/rss/kinh-te-212.rss";
                } else if (namesite.equals("vietbao")) {
                    rssURL = "http://vietbao.vn/live/Kinh-te/rss.xml";
                } else if (namesite.equals("nld")) {
                    rssURL = "http://nld.com.vn/kinh-te.rss";
                } else if (namesite.equals("laodong")) {
                    rssURL = "http://laodong.com.vn/rss/kinh-te-63.rss";
                }
            }
                else if (id == R.id.nav_OtoXeMay) {
                if (namesite.equals("dantri")) {
                    rssURL = "http://dantri.com.vn/o-to-xe-may.rss";
                } else if (namesite.equals("vnexpress")) {
                    rssURL = "http://vnexpress.net/rss/oto-xe-may.rss";
                } else if (namesite.equals("tuoitre")) {
                    rssURL = "http://tuoitre.vn/rss/tt-nhip-song-so.rss";
                } else if (namesite.equals("danviet")) {
                    rssURL = "http://danviet.vn/rss/o-to-xe-may-1034.rss";
                } else if (namesite.equals("dspl")) {
                    rssURL = "http://www.doisongphapluat.com/rss/oto-xemay.rss";
                } else if (namesite.equals("nguoiduatin")) {
                    rssURL = "http://www.nguoiduatin.vn/rss/o-to-xe-may.rss";
                } else if (namesite.equals("vov")) {
                    rssURL = "http://vov.vn/rss/oto-xe-may-423.rss";
                } else if (namesite.equals("vietbao")) {
                    rssURL = "http://vietbao.vn/live/O-to-xe-may/rss.xml";
                } else if (namesite.equals("nld")) {
                    rssURL = "http://nld.com.vn/cong-nghe-thong-tin.rss";
                } else if (namesite.equals("laodong")) {
                    rssURL = "http://laodong.com.vn/rss/cong-nghe-66.rss";
                }
            }
                else if (id == R.id.nav_SucManhSo) {
                if (namesite.equals("dantri")) {
                    rssURL = "http://dantri.com.vn/suc-manh-so.rss";
                } else if (namesite.equals("vnexpress")) {
                    rssURL = "http://vnexpress.net/rss/so-hoa.rss";
                } else if (namesite.equals("tuoitre")) {
                    rssURL = "http://tuoitre.vn/rss/tt-nhip-song-so.rss";
                } else if (namesite.equals("danviet")) {
                    rssURL = "http://danviet.vn/rss/cong-nghe-1030.rss";
                } else if (namesite.equals("dspl")) {
                    rssURL = "http://www.doisongphapluat.com/rss/cong-nghe/san-pham-so.rss";
                } else if (namesite.equals("nguoiduatin")) {
                    rssURL = "http://www.nguoiduatin.vn/rss/san-pham.rss";
                } else if (namesite.equals("vov")) {
                    rssURL = "http://vov.vn/rss/cong-nghe-449.rss";
                } else if (namesite.equals("vietbao")) {
                    rssURL = "http://vietbao.vn/live/Cong-nghe/rss.xml";
                } else if (namesite.equals("nld")) {
                    rssURL = "http://nld.com.vn/cong-nghe-thong-tin.rss";
                } else if (namesite.equals("laodong")) {
                    rssURL = "http://laodong.com.vn/rss/cong-nghe-66.rss";
                }
            }
                else if (id == R.id.nav_TinhYeu) {
                if (namesite.equals("dantri")) {
                    rssURL = "http://dantri.com.vn/tinh-yeu-gioi-tinh.rss";
                } else if (namesite.equals("vnexpress")) {
                    rssURL = "http://vnexpress.net/rss/tam-su.rss";
                } else if (namesite.equals("tuoitre")) {
                    rssURL = "http://tuoitre.vn/rss/tt-van-hoa-giai-tri.rss";
                } else if (namesite.equals("danviet")) {
                    rssURL = "http://danviet.vn/rss/gia-dinh-1023.rss";
                } else if (namesite.equals("dspl")) {
                    rssURL = "http://www.doisongphapluat.com/rss/doi-song/gia-dinh-tinh-yeu.rss";
                } else if (namesite.equals("nguoiduatin")) {
                    rssURL = "http://www.nguoiduatin.vn/rss/gioi-tinh.rss";
                } else if (namesite.equals("vov")) {
                    rssURL = "http://vov.vn/rss/nguoi-viet-287.rss";
                } else if (namesite.equals("vietbao")) {
                    rssURL = "http://vietbao.vn/live/Doi-song-Gia-dinh/rss.xml";
                } else if (namesite.equals("nld")) {
                    rssURL = "http://nld.com.vn/tinh-yeu-hon-nhan.rss";
                } else if (namesite.equals("laodong")) {
                    rssURL = "http://laodong.com.vn/rss/ban-doc-75.rss";
                }
            }
                else if (id == R.id.nav_ChuyenLa) {
                if (namesite.equals("dantri")) {
                    rssURL = "http://dantri.com.vn/chuyen-la.rss";
                } else if (namesite.equals("vnexpress")) {
                    rssURL = "http://vnexpress.net/rss/cuoi.rss";
                } else if (namesite.equals("tuoitre")) {
                    rssURL = "http://tuoitre.vn/rss/tt-ban-doc.rss";
                } else if (namesite.equals("danviet")) {
                    rssURL = "http://danviet.vn/rss/chuyen-la-1057.rss";
                } else if (namesite.equals("dspl")) {
                    rssURL = "http://www.doisongphapluat.com/rss/dia-phuong.rss";
                } else if (namesite.equals("nguoiduatin")) {
                    rssURL = "http://www.nguoiduatin.vn/rss/nguoi-viet-bon-phuong.rss";
                } else if (namesite.equals("vov")) {
                    rssURL = "http://vov.vn/rss/tien-len-viet-nam-461.rss";
                } else if (namesite.equals("vietbao")) {
                    rssURL = "http://vietbao.vn/live/Nguoi-Viet-bon-phuong/rss.xml";
                } else if (namesite.equals("nld")) {
                    rssURL = "http://nld.com.vn/nhung-dieu-trong-thay.rss";
                } else if (namesite.equals("laodong")) {
                    rssURL = "http://laodong.com.vn/rss/ban-doc-75.rss";
                }
            }
                else if (id == R.id.nav_ViecLam) {
                if (namesite.equals("dantri")) {
                    rssURL = "http://dantri.com.vn/viec-lam.rss";
                } else if (namesite.equals("vnexpress")) {
                    rssURL = "http://vnexpress.net/rss/startup.rss";
                } else if (namesite.equals("tuoitre")) {
                    rssURL = "http://tuoitre.vn/rss/tt-kinh-te.rss";
                } else if (namesite.equals("danviet")) {
                    rssURL = "http://danviet.vn/rss/thi-truong-1069.rss";
                } else if (namesite.equals("dspl")) {
                    rssURL = "http://www.doisongphapluat.com/rss/kinh-doanh/bi-quyet-lam-giau.rss";
                } else if (namesite.equals("nguoiduatin")) {
                    rssURL = "http://www.nguoiduatin.vn/rss/dau-tu.rss";
                } else if (namesite.equals("vov")) {
                    rssURL = "http://vov.vn/rss/kinh-te-212.rss";
                } else if (namesite.equals("vietbao")) {
                    rssURL = "http://vietbao.vn/live/Viec-lam/rss.xml";
                } else if (namesite.equals("nld")) {
                    rssURL = "http://nld.com.vn/kinh-te.rss";
                } else if (namesite.equals("laodong")) {
                    rssURL = "http://laodong.com.vn/rss/ban-doc-75.rss";
                }
            }
                else if (id == R.id.nav_NhipSongTre) {
                if (namesite.equals("dantri")) {
                    rssURL = "http://dantri.com.vn/nhip-song-tre.rss";
                } else if (namesite.equals("vnexpress")) {
                    rssURL = "http://vnexpress.net/rss/giai-tri.rss";
                } else if (namesite.equals("tuoitre")) {
                    rssURL = "http://tuoitre.vn/rss/tt-nhip-song-tre.rss";
                } else if (namesite.equals("danviet")) {
                    rssURL = "http://danviet.vn/rss/cuoi-1029.rss";
                } else if (namesite.equals("dspl")) {
                    rssURL = "http://www.doisongphapluat.com/rss/tu-thien/song-dep.rss";
                } else if (namesite.equals("nguoiduatin")) {
                    rssURL = "http://www.nguoiduatin.vn/rss/cuoc-song-xanh.rss";
                } else if (namesite.equals("vov")) {
                    rssURL = "http://vov.vn/rss/tien-len-viet-nam-461.rss";
                } else if (namesite.equals("vietbao")) {
                    rssURL = "http://vietbao.vn/live/The-gioi-tre/rss.xml";
                } else if (namesite.equals("nld")) {
                    rssURL = "http://nld.com.vn/can-la-co.rss";
                } else if (namesite.equals("laodong")) {
                    rssURL = "http://laodong.com.vn/rss/van-hoa-giai-tri-1322.rss";
                }
            }
                else if (id == R.id.nav_TamLongNhanAi) {
                if (namesite.equals("dantri")) {
                    rssURL = "http://dantri.com.vn/tam-long-nhan-ai.rss";
                } else if (namesite.equals("vnexpress")) {
                    rssURL = "http://vnexpress.net/rss/cong-dong.rss";
                } else if (namesite.equals("tuoitre")) {
                    rssURL = "http://tuoitre.vn/rss/tt-song-khoe.rss";
                } else if (namesite.equals("danviet")) {
                    rssURL = "http://danviet.vn/rss/nhip-cau-nhan-ai-1044.rss";
                } else if (namesite.equals("dspl")) {
                    rssURL = "http://www.doisongphapluat.com/rss/tu-thien/hoan-canh.rss";
                } else if (namesite.equals("nguoiduatin")) {
                    rssURL = "http://www.nguoiduatin.vn/rss/tinh-thuong.rss";
                } else if (namesite.equals("vov")) {
                    rssURL = "http://vov.vn/rss/nguoi-viet-287.rss";
                } else if (namesite.equals("vietbao")) {
                    rssURL = "http://vietbao.vn/live/Dep/rss.xml";
                } else if (namesite.equals("nld")) {
                    rssURL = "http://nld.com.vn/tap-but.rss";
                } else if (namesite.equals("laodong")) {
                    rssURL = "http://laodong.com.vn/rss/suc-khoe-1166.rss";
                }
            }
                else if (id == R.id.nav_PhapLuat) {
                if (namesite.equals("dantri")) {
                    rssURL = "http://dantri.com.vn/phap-luat.rss";
                } else if (namesite.equals("vnexpress")) {
                    rssURL = "http://vnexpress.net/rss/phap-luat.rss";
                } else if (namesite.equals("tuoitre")) {
                    rssURL = "http://tuoitre.vn/rss/tt-phap-luat.rss";
                } else if (namesite.equals("danviet")) {
                    rssURL = "http://danviet.vn/rss/phap-luat-1008.rss";
                } else if (namesite.equals("dspl")) {
                    rssURL = "http://www.doisongphapluat.com/rss/phap-luat/an-ninh-hinh-su.rss";
                } else if (namesite.equals("nguoiduatin")) {
                    rssURL = "http://www.nguoiduatin.vn/rss/phap-luat.rss";
                } else if (namesite.equals("vov")) {
                    rssURL = "http://vov.vn/rss/phap-luat-237.rss";
                } else if (namesite.equals("vietbao")) {
                    rssURL = "http://vietbao.vn/live/An-ninh-Phap-luat/rss.xml";
                } else if (namesite.equals("nld")) {
                    rssURL = "http://nld.com.vn/phap-luat.rss";
                } else if (namesite.equals("laodong")) {
                    rssURL = "http://laodong.com.vn/rss/phap-luat-65.rss";
                }
            }
                else if (id == R.id.nav_BanDoc) {
                if (namesite.equals("dantri")) {
                    rssURL = "http://dantri.com.vn/ban-doc.rss";
                } else if (namesite.equals("vnexpress")) {
                    rssURL = "http://vnexpress.net/rss/cong-dong.rss";
                } else if (namesite.equals("tuoitre")) {
                    rssURL = "http://tuoitre.vn/rss/tt-ban-doc.rss";
                } else if (namesite.equals("danviet")) {
                    rssURL = "http://danviet.vn/rss/ban-doc-1043.rss";
                } else if (namesite.equals("dspl")) {
                    rssURL = "http://www.doisongphapluat.com/rss/giai-tri/nguoi-trong-cuoc.rss";
                } else if (namesite.equals("nguoiduatin")) {
                    rssURL = "http://www.nguoiduatin.vn/rss/tam-su.rss";
                } else if (namesite.equals("vov")) {
                    rssURL = "http://vov.vn/rss/nguoi-viet-287.rss";
                } else if (namesite.equals("vietbao")) {
                    rssURL = "http://vietbao.vn/live/Trang-ban-doc/rss.xml";
                } else if (namesite.equals("nld")) {
                    rssURL = "http://nld.com.vn/ban-doc.rss";
                } else if (namesite.equals("laodong")) {
                    rssURL = "http://laodong.com.vn/rss/ban-doc-75.rss";
                }
            }
                else if (id == R.id.nav_DienDan) {
                if (namesite.equals("dantri")) {
                    rssURL = "http://dantri.com.vn/dien-dan.rss";
                } else if (namesite.equals("vnexpress")) {
                    rssURL = "http://vnexpress.net/rss/cong-dong.rss";
                } else if (namesite.equals("tuoitre")) {
                    rssURL = "http://tuoitre.vn/rss/tt-nhip-song-tre.rss";
                } else if (namesite.equals("danviet")) {
                    rssURL = "http://danviet.vn/rss/dien-dan-ban-doc-1045.rss";
                } else if (namesite.equals("dspl")) {
                    rssURL = "http://www.doisongphapluat.com/rss/cong-dong-mang.rss";
                } else if (namesite.equals("nguoiduatin")) {
                    rssURL = "http://www.nguoiduatin.vn/rss/doi-thoai-nguoc-dong.rss";
                } else if (namesite.equals("vov")) {
                    rssURL = "http://vov.vn/rss/nguoi-viet-287.rss";
                } else if (namesite.equals("vietbao")) {
                    rssURL = "http://vietbao.vn/live/Phong-su/rss.xml";
                } else if (namesite.equals("nld")) {
                    rssURL = "http://nld.com.vn/dien-dan.rss";
                } else if (namesite.equals("laodong")) {
                    rssURL = "http://laodong.com.vn/rss/dien-dan-1279.rss";
                }
            }
                else if (id == R.id.nav_TuyenSinh) {
                if (namesite.equals("dantri")) {
                    rssURL = "http://dantri.com.vn/tuyen-sinh.rss";
                } else if (namesite.equals("vnexpress")) {
                    rssURL = "http://vnexpress.net/rss/giao-duc.rss";
                } else if (namesite.equals("tuoitre")) {
                    rssURL = "http://tuoitre.vn/rss/tt-giao-duc.rss";
                } else if (namesite.equals("danviet")) {
                    rssURL = "http://danviet.vn/rss/giao-duc-1005.rss";
                } else if (namesite.equals("dspl")) {
                    rssURL = "http://www.doisongphapluat.com/rss/giao-duc/tuyen-sinh-du-hoc.rss";
                } else if (namesite.equals("nguoiduatin")) {
                    rssURL = "http://www.nguoiduatin.vn/rss/giao-duc.rss";
                } else if (namesite.equals("vov")) {
                    rssURL = "http://vov.vn/rss/quan-su-quoc-phong-445.rss";
                } else if (namesite.equals("vietbao")) {
                    rssURL = "http://vietbao.vn/live/Tuyen-sinh/rss.xml";
                } else if (namesite.equals("nld")) {
                    rssURL = "http://nld.com.vn/giao-duc-khoa-hoc.rss";
                } else if (namesite.equals("laodong")) {
                    rssURL = "http://laodong.com.vn/rss/dien-dan-1279.rss";
                }
            }
                else if (id == R.id.nav_VanHoa) {
                if (namesite.equals("dantri")) {
                    rssURL = "http://dantri.com.vn/van-hoa.rss";
                } else if (namesite.equals("vnexpress")) {
                    rssURL = "http://vnexpress.net/rss/cong-dong.rss";
                } else if (namesite.equals("tuoitre")) {
                    rssURL = "http://tuoitre.vn/rss/tt-van-hoa-giai-tri.rss";
                } else if (namesite.equals("danviet")) {
                    rssURL = "http://danviet.vn/rss/van-hoa-1006.rss";
                } else if (namesite.equals("dspl")) {
                    rssURL = "http://www.doisongphapluat.com/rss/tu-thien/song-dep.rss";
                } else if (namesite.equals("nguoiduatin")) {
                    rssURL = "http://www.nguoiduatin.vn/rss/van-hoa.rss";
                } else if (namesite.equals("vov")) {
                    rssURL = "http://vov.vn/rss/van-hoa-giai-tri-215.rss";
                } else if (namesite.equals("vietbao")) {
                    rssURL = "http://vietbao.vn/live/Van-hoa/rss.xml";
                } else if (namesite.equals("nld")) {
                    rssURL = "http://nld.com.vn/van-hoa-van-nghe.rss";
                } else if (namesite.equals("laodong")) {
                    rssURL = "http://laodong.com.vn/rss/van-hoa-giai-tri-1322.rss";
                }
            }
                else if (id == R.id.nav_DuHoc) {
                if (namesite.equals("dantri")) {
                    rssURL = "http://dantri.com.vn/du-hoc.rss";
                } else if (namesite.equals("vnexpress")) {
                    rssURL = "http://vnexpress.net/rss/giao-duc.rss";
                } else if (namesite.equals("tuoitre")) {
                    rssURL = "http://tuoitre.vn/rss/tt-giao-duc.rss";
                } else if (namesite.equals("danviet")) {
                    rssURL = "http://danviet.vn/rss/giao-duc-1005.rss";
                } else if (namesite.equals("dspl")) {
                    rssURL = "http://www.doisongphapluat.com/rss/giao-duc/tuyen-sinh-du-hoc.rss";
                } else if (namesite.equals("nguoiduatin")) {
                    rssURL = "http://www.nguoiduatin.vn/rss/giao-duc.rss";
                } else if (namesite.equals("vov")) {
                    rssURL = "http://vov.vn/rss/van-hoa-giai-tri-215.rss";
                } else if (namesite.equals("vietbao")) {
                    rssURL = "http://vietbao.vn/live/Giao-duc/rss.xml";
                } else if (namesite.equals("nld")) {
                    rssURL = "http://nld.com.vn/giao-duc-khoa-hoc.rss";
                } else if (namesite.equals("laodong")) {
                    rssURL = "http://laodong.com.vn/rss/van-hoa-giai-tri-1322.rss";
                }
            }
                else if (id == R.id.nav_DuLich) {
                if (namesite.equals("dantri")) {
                    rssURL = "http://dantri.com.vn/du-lich.rss";
                } else if (namesite.equals("vnexpress")) {
                    rssURL = "http://vnexpress.net/rss/du-lich.rss";
                } else if (namesite.equals("tuoitre")) {
                    rssURL = "http://tuoitre.vn/rss/tt-du-lich.rss";
                } else if (namesite.equals("danviet")) {
                    rssURL = "http://danviet.vn/rss/du-lich-1097.rss";
                } else if (namesite.equals("dspl")) {
                    rssURL = "http://www.doisongphapluat.com/rss/dia-phuong.rss";
                } else if (namesite.equals("nguoiduatin")) {
                    rssURL = "http://www.nguoiduatin.vn/rss/moi-truong.rss";
                } else if (namesite.equals("vov")) {
                    rssURL = "http://vov.vn/rss/tien-len-viet-nam-461.rss";
                } else if (namesite.equals("vietbao")) {
                    rssURL = "http://vietbao.vn/live/Du-lich/rss.xml";
                } else if (namesite.equals("nld")) {
                    rssURL = "http://nld.com.vn/du-lich.rss";
                } else if (namesite.equals("laodong")) {
                    rssURL = "http://laodong.com.vn/rss/du-lich-108.rss";
                }
            }
                else if (id == R.id.nav_KhoaHoc) {
                if (namesite.equals("dantri")) {
                    rssURL = "http://dantri.com.vn/khoa-hoc-cong-nghe.rss";
                } else if (namesite.equals("vnexpress")) {
                    rssURL = "http://vnexpress.net/rss/khoa-hoc.rss";
                } else if (namesite.equals("tuoitre")) {
                    rssURL = "http://tuoitre.vn/rss/tt-nhip-song-so.rss";
                } else if (namesite.equals("danviet")) {
                    rssURL = "http://danviet.vn/rss/khoa-hoc-1032.rss";
                } else if (namesite.equals("dspl")) {
                    rssURL = "http://www.doisongphapluat.com/rss/cong-nghe.rss";
                } else if (namesite.equals("nguoiduatin")) {
                    rssURL = "http://www.nguoiduatin.vn/rss/cong-nghe.rss";
                } else if (namesite.equals("vov")) {
                    rssURL = "http://vov.vn/rss/cong-nghe-449.rss";
                } else if (namesite.equals("vietbao")) {
                    rssURL = "http://vietbao.vn/live/Khoa-hoc/rss.xml";
                } else if (namesite.equals("nld")) {
                    rssURL = "http://nld.com.vn/cong-nghe-thong-tin.rss";
                } else if (namesite.equals("laodong")) {
                    rssURL = "http://laodong.com.vn/rss/cong-nghe-66.rss";
                }
            }
                else if (id == R.id.nav_Blog) {
                if (namesite.equals("dantri")) {
                    rssURL = "http://dantri.com.vn/blog.rss";
                } else if (namesite.equals("vnexpress")) {
                    rssURL = "http://vnexpress.net/rss/cong-dong.rss";
                } else if (namesite.equals("tuoitre")) {
                    rssURL = "http://tuoitre.vn/rss/tt-ban-doc.rss";
                } else if (namesite.equals("danviet")) {
                    rssURL = "http://danviet.vn/rss/ban-doc-1043.rss";
                } else if (namesite.equals("dspl")) {
                    rssURL = "http://www.doisongphapluat.com/rss/doi-song/tam-su-go-roi.rss";
                } else if (namesite.equals("nguoiduatin")) {
                    rssURL = "http://www.nguoiduatin.vn/rss/da-chieu.rss";
                } else if (namesite.equals("vov")) {
                    rssURL = "http://vov.vn/rss/nguoi-viet-287.rss";
                } else if (namesite.equals("vietbao")) {
                    rssURL = "http://vietbao.vn/live/Blog/rss.xml";
                } else if (namesite.equals("nld")) {
                    rssURL = "http://nld.com.vn/tu-van.rss";
                } else if (namesite.equals("laodong")) {
                    rssURL = "http://laodong.com.vn/rss/ban-doc-75.rss";
                }
            }
            // Runs whether or not a nav_ branch matched. Each id is a single resource, so at most
            // one branch across the two chains assigns. These branches ignore namesite, so a gd_
            // id sets its feed for any key.
            if(id == R.id.gd_TrangChu)     {
            rssURL = "http://giadinh.net.vn/home.rss";
            } else if(id == R.id.gd_TranhCai)     {
            rssURL = "http://giadinh.net.vn/tranh-cai.rss";
            } else if(id == R.id.gd_AnhCuaBan)     {
            rssURL = "http://giadinh.net.vn/anh-cua-ban.rss";
            } else if(id == R.id.gd_An)     {
            rssURL = "http://giadinh.net.vn/an.rss";
            }else if(id == R.id.gd_O)     {
            rssURL = "http://giadinh.net.vn/o.rss";
            }else if(id == R.id.gd_Dep)     {
            rssURL = "http://giadinh.net.vn/dep.rss";
            }else if(id == R.id.gd_KyNangSong)     {
            rssURL = "http://giadinh.net.vn/ky-nang-song.rss";
            }else if(id == R.id.gd_BonPhuong)     {
            rssURL = "http://giadinh.net.vn/bon-phuong.rss";
           }else if(id == R.id.gd_GiaDinhHiTech)     {
            rssURL = "http://giadinh.net.vn/gia-dinh-hi-tech.rss";
            }else if(id == R.id.gd_XaHoi)     {
            rssURL = "http://giadinh.net.vn/xa-hoi.rss";
            }else if(id == R.id.gd_ThiTruong)     {
            rssURL = "http://giadinh.net.vn/thi-truong.rss";
            }else if(id == R.id.gd_GiaDinh)     {
            rssURL = "http://giadinh.net.vn/gia-dinh.rss";
            }else if(id == R.id.gd_GiaoDuc)     {
            rssURL = "http://giadinh.net.vn/giao-duc.rss";
            }else if(id == R.id.gd_PhongThe)     {
            rssURL = "http://giadinh.net.vn/phong-the.rss";
            }else if(id == R.id.gd_SongKhoe)     {
            rssURL = "http://giadinh.net.vn/song-khoe.rss";
            }else if(id == R.id.gd_XemNgheDoc)     {
            rssURL = "http://giadinh.net.vn/xem-nghe-doc.rss";
            }else if(id == R.id.gd_TamSu)     {
            rssURL = "http://giadinh.net.vn/tam-su.rss";
            }else if(id == R.id.gd_PhapLuat)     {
            rssURL = "http://giadinh.net.vn/phap-luat.rss";
            }else if(id == R.id.gd_VongTayNhanAi)     {
            rssURL = "http://giadinh.net.vn/vong-tay-nhan-ai.rss";
            }else if(id == R.id.gd_DanSo)     {
            rssURL = "http://giadinh.net.vn/dan-so.rss";
            }else if(id == R.id.gd_Yte)     {
            rssURL = "http://giadinh.net.vn/y-te.rss";
            }
        } catch (Exception err) {
        }
        // Emptying the list before the load starts leaves the footer spinner as the only row while
        // the fetch runs.
        lstData = new ArrayList<Object>();
        adapter.setListView(lstData);
        adapter.notifyDataSetChanged();
        // Starts after rssURL has been set above; the thread reads rssURL when it runs. The new
        // load number causes any earlier load's result to be dropped.
        threadLoadData();
        // Index 0 without animation brings back the list at once if an article was open.
        onClickShowBackNull(0);
        DrawerLayout drawer;
        if(namesite.equals("giadinh")){
            drawer = (DrawerLayout) findViewById(R.id.drawer_layout2);
        }else {
            drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        }
        // Closes the drawer of whichever layout is in use, found by the same giadinh test as in
        // onCreate and onBackPressed.
        drawer.closeDrawer(GravityCompat.START);
        // Returning true tells the NavigationView to show the picked item as selected.
        return true;
    }

}

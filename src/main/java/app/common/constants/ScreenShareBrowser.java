/*
 * Receives a multi-screen desktop share through LiveRoomController callbacks, rebuilds the shared
 * image block by block, and hands finished blocks to an ImageGridView sized to the document
 * window. setupShare registers the receiver and records the container size. setScreenId then
 * starts a 300 ms poll that asks for the description table while blockList is empty, and otherwise
 * pushes finished blocks to the grid and requests missing packets. A description with a newer
 * screenVersion rebuilds the grid geometry and the block list on the UI thread, and an equal
 * version updates blocks in place. Incoming packets fill slots in their block, and a full block is
 * concatenated and queued in blockInfoCache.
 */
package app.common.constants;

import app.image.ViewImageUtils;
import app.protocol.message.BlockCacheItem;
import app.protocol.message.BlockPacket;
import app.protocol.message.ShareBlock;
import app.live.ui.ImageGridView;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cn.galsalor.classin.logger.EOLogger;
import cn.galsalor.control.LiveRoomController;
import cn.galsalor.liveroom.R;
import cn.galsalor.protocol.liveroom.MultiScreenBlockData;
import cn.galsalor.protocol.liveroom.MultiScreenControlData;
import cn.galsalor.protocol.liveroom.MultiScreenControlSignal;
import cn.galsalor.protocol.liveroom.MultiScreenDescControl;
import cn.galsalor.protocol.liveroom.MultiScreenDescData;
import cn.galsalor.protocol.liveroom.MultiScreenTransData;
import cn.galsalor.protocol.liveroom.ScreenInfo;

import com.bilibili.boxing.utils.BoxingExecutor;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

/**
 * 描述：桌面同享的演示布局
 */

public class ScreenShareBrowser extends DocumentView implements LiveRoomController.OnMultiShareReceiver {

    /**
     * Bound in bindViews; browserLayout is the parent that applyScreenDesc adds the grid view to.
     */
    public RelativeLayout pageInfoLayout, browserLayout, defaultTopOrDownLayout, screenMirrorHintLayout;
    /**
     * Set by setupShare; onDetach and the poll call it without a null check, so setupShare must
     * run before setScreenId or detach.
     */
    public LiveRoomController liveRoomController;
    // 最小的宽高
    public int minWidth = 603, minHeight = 361;

    // 已拼好、待交给画布的数据块
    public ConcurrentHashMap<Short, BlockCacheItem> blockInfoCache = new ConcurrentHashMap<>();

    // 数据块map
    public ConcurrentHashMap<Short, MultiScreenBlockData> blockDataMap = new ConcurrentHashMap<>();

    // 数据块的有效列表
    public volatile List<ShareBlock> blockList = new CopyOnWriteArrayList<>();

    // 已完成的数据块缓存，按偏移量存放
    public ConcurrentHashMap<Short, BlockCacheItem> blockInfoByOffset = new ConcurrentHashMap<>();
    // 文档区域的宽度和高度（不含标题栏）
    public int normalWidth, normalHeightOffset;

    // 一个宫格的宽高
    public int scaledBlockWidth, scaledBlockHeight;
    // 图片显示的宽高
    public int scaledDocumentWidth, scaledDocumentHeight;

    // 从屏幕属性中取得的信息
    public ScreenInfo screenInfo = null;

    // 容器的宽高
    public int containerWidth, containerHeight;
    // 求得图片是横向的有多少列和横向有多少行的宫格
    public int blockColumnCount, blockRowCount;

    // 推送的时候，指定当前的推送版本数，默认是-1版本
    public int screenVersion = -1;

    // 共享桌面的容器
    public ImageGridView screenShareView;
    /**
     * Group id sent with every description request and block request.
     */
    public long shareGroupId;
    /**
     * Descriptions and packets for any other screen id are ignored.
     */
    public int screenId;
    /**
     * The last description accepted with a newer version; applyScreenDesc reads geometry from it,
     * and requestMissingBlocks reads its cid, group id and version.
     */
    public MultiScreenDescData screenDescData;

    public Context context;

    // 是否是开始并接受到互动桌面共享的流
    public byte isStartScreenMirrorValue;

    // 作定时的轮训处理
    public Disposable refreshDisposable;

    /**
     * Bound to the thread that constructs this view; scheduleReset posts to it.
     */
    public Handler handler = new Handler();


    /**
     * Holds packets whose block version is lower than the one in blockList, keyed by block offset;
     * only the doUpdate branch of onMultiShareDataTrans reads and writes it.
     */
    public ConcurrentHashMap<Short, ShareBlock> blockItemMap = new ConcurrentHashMap<>();

    public ScreenShareBrowser(Context context) {
        super(context);
        // The context is kept for creating the ImageGridView later in applyScreenDesc.
        this.context = context;
    }


    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.class_room_document_browser, container);
    }


    @Override
    public void onMaximumLayout(int left, int top, int width, int height) {
        super.onMaximumLayout(left, top, width, height);
        // normalHeightOffset is the height left after subtracting the maximum-mode bar, e.g. 800
        // px with a 60 px bar gives 740. The next applyScreenDesc uses it as the document height.
        EOLogger.d("=============Browser==============最大化操作");
        normalWidth = width;
        normalHeightOffset = height - getMaximumShowViews().getLayoutParams().height;
    }

    public void setupShare(long currentGroupID, int viewWidth, int viewHeight, LiveRoomController liveRoomController) {
        // The container size recorded here is the base for the 1280x720 scaling in
        // hasValidScreenInfo and applyScreenDesc; registering makes the on* callbacks start
        // arriving.
        this.shareGroupId = currentGroupID;
        this.containerWidth = viewWidth;
        this.containerHeight = viewHeight;
        this.liveRoomController = liveRoomController;
        liveRoomController.addMultiShareReceiver(this);
    }

    @Override
    public void bindViews(View view) {
        browserLayout = (RelativeLayout) view.findViewById(R.id.browser_layout);
        defaultTopOrDownLayout = (RelativeLayout) view.findViewById(R.id.cm_document_default_top_or_down_rl);
        pageInfoLayout = (RelativeLayout) view.findViewById(R.id.rl_page_info);
        screenMirrorHintLayout = (RelativeLayout) view.findViewById(R.id.cm_screen_mirror_hint_rl);
        // INVISIBLE hides these two layouts but keeps the space they take in the layout.
        defaultTopOrDownLayout.setVisibility(View.INVISIBLE);
        pageInfoLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void initViews(View view) {
        // The bound DocumentView acts as the close listener, its self handles minimize, and that
        // object's self wires the cut button and drag handling.
        DocumentView smallTitleWindowInterface = getBinder().bind(view.findViewById(R.id.class_room_document_below_layout), true);
        view.findViewById(R.id.cm_document_little_delete_iv).setOnClickListener(smallTitleWindowInterface);
        DocumentView defaultTitleWindowInterface = smallTitleWindowInterface.self;
        view.findViewById(R.id.document_minimize).setOnClickListener(defaultTitleWindowInterface);
        defaultTitleWindowInterface.self.bindCut(view.findViewById(R.id.cm_document_cut_iv)).setTouchMove(touchMove);
        setFullScreenScaleView(view.findViewById(R.id.cm_document_scale_iv));
    }

    @Override
    public void onDetach() {
        // The receiver is removed at once, but the version reset and poll disposal run 100 ms
        // later through scheduleReset.
        liveRoomController.removeMultiShareReceiver(this);
        scheduleReset();
    }

    public void updateMinSize(float scaleH, float scaleV) {
        // Scales the base minimum size; e.g. scaleV 1.5 turns 361 into 541 (541.5 truncated), and
        // the title bar height is added on top.
        this.setDocumentViewMinimumWidth((int) (minWidth * scaleH));
        this.setDocumentViewMinimumHeight((int) (minHeight * scaleV) + getTitle_LinearLayout().getLayoutParams().height);
    }

    public void startPolling() {
        // Any running poll is disposed first so that only one interval subscription exists at a
        // time.
        if (refreshDisposable != null && !refreshDisposable.isDisposed()) {
            refreshDisposable.dispose();
            refreshDisposable = null;
        }
        // Ticks come from the computation scheduler and are handled off the UI thread; the empty
        // error consumer means a stream error ends polling without a crash.
        refreshDisposable = Observable.interval(300, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.computation())
                .observeOn(Schedulers.newThread())
                .subscribe(aLong -> {
                    // The catch keeps the interval alive: an exception thrown from the onNext
                    // lambda would otherwise end the subscription.
                    try {
                        requestMissingBlocks(aLong);
                    } catch (Exception e) {
                        EOLogger.d("=====requestMissingBlocks=====" + e);
                    }
                }, throwable -> {
                });
    }

    @Override
    public void onNormalLayout(int left, int top, int width, int height) {
        super.onNormalLayout(left, top, width, height);
        // Same as the maximum case but subtracts the title bar height, e.g. 600 px with a 40 px
        // title gives 560.
        normalWidth = width;
        normalHeightOffset = height - getTitle_LinearLayout().getLayoutParams().height;
    }

    public byte getIsStartScreenMirror() {
        return isStartScreenMirrorValue;
    }

    public void setScreenId(int screenId) {
        // Polling starts here, and the first tick 300 ms later calls liveRoomController, so
        // setupShare must already have run.
        this.screenId = screenId;
        startPolling();
    }

    public void setMinHeight(int minHeight) {
        // Only later updateMinSize calls use the new minimum.
        this.minHeight = minHeight;
    }

    public void setMinWidth(int minWidth) {
        this.minWidth = minWidth;
    }

    @Override
    public void setNormalHeight(int height) {
        super.setNormalHeight(height);
        // Keeps normalHeightOffset in step with a height set directly, using the same title-bar
        // subtraction as onNormalLayout.
        normalHeightOffset = height - getTitle_LinearLayout().getLayoutParams().height;
    }

    @Override
    public void setNormalWidth(int width) {
        super.setNormalWidth(width);
        normalWidth = width;
    }

    /** Stops following the share: no more of its pieces are taken, its state is reset. */
    public void stopShare() {
        // The null check lets stopShare run even if setupShare never did.
        if (liveRoomController != null) {
            liveRoomController.removeMultiShareReceiver(this);
        }
        resetScreenState();
    }

    /**
     * 延迟重置共享状态
     */
    public void scheduleReset() {
        // The reset runs 100 ms later on the handler's thread.
        handler.postDelayed(this::resetScreenState, 100);
    }

    @Override
    public void onMultiShareControlSignal(long classId, MultiScreenControlSignal controlSignal) {
        // Option 0 for this screen drops the version to -1 and empties the lists, so the next poll
        // asks for the description table again and any later version counts as new. blockInfoCache
        // and blockItemMap are not cleared.
        if (controlSignal.getControlOption() == 0 && screenId == controlSignal.getScreenId()) {
            screenVersion = -1;
            blockInfoByOffset.clear();
            blockList.clear();
            blockDataMap.clear();
        }
    }

    @Override
    public void onMultiShareDescTrans(long classId, MultiScreenDescData screenDescData) {
        // Descriptions are filtered by screen id before handleScreenDesc compares versions.
        if (screenDescData.getScreenId() == screenId) {
            handleScreenDesc(screenDescData);
        }
    }

    @Override
    public void onMultiShareDataAck(long classId, MultiScreenControlData screenControlData) {
    }

    @Override
    public void setPermissions(boolean isHavePermissions) {
        super.setPermissions(isHavePermissions);
        // Re-applies the drag handler after the permission state changes.
        setTouchMove(touchMove);
    }

    /**
     * 重置桌面共享的状态
     */
    private void resetScreenState() {
        // With the version at -1, onMultiShareDataTrans accepts only packets tagged with version
        // -1. The block lists are left as they are.
        screenVersion = -1;
        if (refreshDisposable != null && !refreshDisposable.isDisposed()) {
            refreshDisposable.dispose();
            refreshDisposable = null;
        }
    }

    /**
     * 重新严重系统共享过来的图片块
     */
    public void handleScreenDesc(MultiScreenDescData screenDescData) {
        // Runs on the callback thread; a null description is ignored.
        if (null != screenDescData) {
            // A newer version empties both lists before validating, so invalid screen info leaves
            // blockList empty and the next poll requests the table again. screenVersion only
            // changes later in applyScreenDesc on the UI thread, so a repeat of the same new
            // version arriving before then is also treated as newer.
            if (screenDescData.getScreenVersion() > screenVersion) {
                blockList.clear();
                blockDataMap.clear();
                if (!hasValidScreenInfo(screenDescData.getScreenInfo())) {
                    EOLogger.d("====width=====获取协议解析后的数据为0异常，" +
                            "这时候要重新请求完整的描述表=====");
                    screenVersion = -1;
                    return;
                }
                this.screenDescData = screenDescData;
                // Geometry and views must be changed on the UI thread, so applyScreenDesc is
                // posted there.
                BoxingExecutor.getInstance().runUI(() -> applyScreenDesc(screenDescData));
            } else if (screenDescData.getScreenVersion() == screenVersion) {
                if (null != screenDescData.getBlocks()) {
                    List<MultiScreenBlockData> blockList = screenDescData.getBlocks();
                    for (MultiScreenBlockData tmp : blockList) {
                        // Blocks with a negative packet count are skipped here and in
                        // applyScreenDesc.
                        if (tmp.getTotalPacketNumber() < 0) {
                            continue;
                        }
                        //判断列表里面是否有这个，更新blockList
                        boolean isFind = false;
                        // Blocks are matched by offset. The packet list is rebuilt empty only for
                        // a newer block version, a missing list, or a changed count; otherwise the
                        // received packets are kept.
                        for (ShareBlock item : this.blockList) {
                            if (tmp.getBlockOffset() != item.blockOffset) {
                                continue;
                            }
                            if (tmp.getBlockVersion() > item.blockVersion
                                    || item.packets == null
                                    || tmp.getTotalPacketNumber() != item.packets.size()) {
                                // Slots are created in order, so packets.get(i).packetOffset
                                // equals i; requestMissingBlocks and reassembly index packets by
                                // position on that basis.
                                List<BlockPacket> datas = new ArrayList<>();
                                int length = tmp.getTotalPacketNumber();

                                for (int i = 0; i < length; i++) {
                                    BlockPacket pp = new BlockPacket();
                                    pp.blockOffset = tmp.getBlockOffset();
                                    pp.blockVersion = tmp.getBlockVersion();
                                    pp.packetOffset = (short) i;
                                    pp.totalPacketNumber = tmp.getTotalPacketNumber();
                                    pp.data = null;
                                    datas.add(pp);
                                }
                                //把之前存的数据清空一下，修改了数据
                                item.packets = datas;
                            }
                            item.blockOffset = tmp.getBlockOffset();
                            item.totalPacketNumber = tmp.getTotalPacketNumber();
                            // Clearing data even when the packets are kept means an already full
                            // block is concatenated and queued again when its next packet arrives.
                            item.data = null;
                            item.blockVersion = tmp.getBlockVersion();
                            isFind = true;
                            break;
                        }
                        // 第一次接收到的，直接放到缓存中
                        if (!isFind) {
                            ShareBlock block = new ShareBlock();
                            block.blockOffset = tmp.getBlockOffset();
                            // 获得一块图片的总包数
                            block.totalPacketNumber = tmp.getTotalPacketNumber();
                            block.blockVersion = tmp.getBlockVersion();
                            // A new block starts with requestDue false, so the first poll only
                            // marks it due and the request goes out on the following tick.
                            block.requestDue = false;
                            List<BlockPacket> datas = new ArrayList<>();
                            // 每张图片根据总包数来处理
                            int length = tmp.getTotalPacketNumber();
                            for (int i = 0; i < length; i++) {
                                BlockPacket pp = new BlockPacket();
                                pp.blockOffset = tmp.getBlockOffset();
                                pp.blockVersion = tmp.getBlockVersion();
                                pp.packetOffset = (short) i;
                                pp.totalPacketNumber = tmp.getTotalPacketNumber();
                                pp.data = null;
                                datas.add(pp);
                            }
                            block.packets = datas;
                            this.blockList.add(block);
                        }
                    }

                }
            }
        }
    }

    private boolean hasValidScreenInfo(ScreenInfo info) {
        // Besides positive sizes, the scaled sizes must not round down to 0. For example, width
        // 1920 in a 640 px container gives 960, but width 1 gives 0 and the description is
        // rejected. This also keeps the divisions and the modulo in applyScreenDesc from seeing 0.
        return info.getBlockWidth() > 0
                && info.getScreenWidth() > 0 && info.getScreenHeight() > 0
                && info.getScreenWidth() * containerWidth / 1280 > 0
                && info.getScreenHeight() * containerHeight / 720 > 0;
    }

    /**
     * 新循环查找
     */
    private void requestMissingBlocks(Long aLong) {
        // No known blocks means no description has been applied yet, so a single description-table
        // request is sent for this screen.
        if (blockList.size() == 0) {
            ArrayList<MultiScreenDescControl> screenDescControls = new ArrayList<>();
            MultiScreenDescControl control = new MultiScreenDescControl(shareGroupId, (byte) 0, screenId, (byte) 1);
            screenDescControls.add(control);
            // 发送请求描述表的请求
            liveRoomController.sendMultiShareDesControl(screenDescControls);
        } else {
            if ((null != blockInfoCache && blockInfoCache.size() != 0)) {
                // A snapshot goes to the grid. Each key is then removed only if it still maps to
                // the same item, so an item replaced by onMultiShareDataTrans during the hand-off
                // stays queued for the next tick.
                ConcurrentHashMap<Short, BlockCacheItem> pending = new ConcurrentHashMap<>(blockInfoCache);
                screenShareView.setBlockValue(pending);
                for (Map.Entry<Short, BlockCacheItem> entry : pending.entrySet()) {
                    blockInfoCache.remove(entry.getKey(), entry.getValue());
                }
            }
            /*
             * 下面做的是遍历当前的blockList列表，如果结束接受的状态，就可以直接返回了
             * 没有完成的状态，就去请求当前色块的包的请求
             *
             * */
            ArrayList<MultiScreenBlockData> datas = new ArrayList<>();
            // requestDue flips on each tick for an incomplete block, so a block is requested at
            // most every second tick (about every 600 ms). The alternating seeds from
            // applyScreenDesc spread blocks across ticks.
            for (int i = 0; i < blockList.size(); i++) {
                ShareBlock block = blockList.get(i);
                if (!block.isComplete()) {
                    //自己这边还没缓存成功，进入一个请求包的数据
                    if (block.requestDue) {
                        // One byte per packet: slot j holds j when packet j has no data, and slots
                        // of received packets stay 0.
                        byte[] datastemp = new byte[block.totalPacketNumber];
                        for (short j = 0; j < block.totalPacketNumber; j++) {
                            if (block.packets.get(j).data == null) {
                                datastemp[j] = (byte) j;
                            }
                        }
                        // Blocks with zero packets are not included in the request.
                        if (block.totalPacketNumber != 0) {
                            datas.add(new MultiScreenBlockData(block.blockOffset, block.blockVersion, block.totalPacketNumber, datastemp));
                        }
                        block.requestDue = false;
                    } else {
                        block.requestDue = true;
                    }
                }
            }
            // All due blocks go in one request carrying the applied description's cid, group and
            // version.
            if (datas.size() > 0) {
                //发送请求块的指令
                MultiScreenControlData multiScreenControlData = new MultiScreenControlData(screenDescData.getCid(),
                        screenDescData.getGroupId(), screenId, screenDescData.getScreenVersion(), datas);
                liveRoomController.sendMultiShareRequest(shareGroupId, multiScreenControlData);
            }
        }
    }

    @Override
    public void onMultiShareDataTrans(long classId, MultiScreenTransData transData) {
        // Packets for another screen, or for any version other than the applied one, are dropped.
        if (transData.getScreenId() != screenId ||
                transData.getScreenVersion() != screenVersion) {
            return;
        }
        //确定当前的状态是否 有效
        boolean doUpdate = false;
        for (int i = 0; i < blockList.size(); i++) {
            ShareBlock blockItem = blockList.get(i);
            if (blockItem.blockOffset == transData.getBlockOffset()) {
                // An older block version is not merged into blockList; the loop stops and the
                // packet goes to blockItemMap below.
                if (transData.getBlockVersion() < blockItem.blockVersion) {
                    EOLogger.d("===========同一个offest下的接收到的版本和本地缓存的版本还不一样============");
                    doUpdate = true;
                    break;
                }
                if (transData.getBlockVersion() > blockItem.blockVersion) {
                    // A newer block version discards the received packets and starts an empty slot
                    // list sized by the packet's total count.
                    List<BlockPacket> fresh = new ArrayList<>();
                    for (int key = 0; key < transData.getTotalPacketNumber(); key++) {
                        BlockPacket dd = new BlockPacket();
                        dd.blockVersion = transData.getBlockVersion();
                        dd.packetOffset = (short) key;
                        dd.blockOffset = transData.getBlockOffset();
                        dd.data = null;
                        fresh.add(dd);
                    }
                    blockItem.blockVersion = transData.getBlockVersion();
                    blockItem.totalPacketNumber = transData.getTotalPacketNumber();
                    blockItem.data = null;
                    blockItem.packets = fresh;
                }
                List<BlockPacket> datas = blockItem.packets;
                for (int j = 0; j < datas.size(); j++) {
                    BlockPacket blockData = datas.get(j);
                    // The packet data goes into the slot with a matching packetOffset; a repeated
                    // packet overwrites the earlier copy.
                    if (blockData.packetOffset == transData.getPacketOffset()) {
                        blockData.data = transData.getPacketData();
                    }
                }
                // data == null keeps a block that is already assembled from being concatenated and
                // queued again. Packets are joined in slot order.
                if (blockItem.isComplete() && blockItem.data == null) {
                    List<byte[]> fileDatas = new ArrayList<>();
                    for (int key = 0; key < blockItem.totalPacketNumber; key++) {
                        fileDatas.add(blockItem.packets.get(key).data);
                    }
                    if (fileDatas.size() > 0) {
                        blockItem.data = ViewImageUtils.concatBytes(fileDatas);
                    }
                    BlockCacheItem cacheItem = new BlockCacheItem();
                    cacheItem.screenVersion = screenVersion;
                    cacheItem.blockVersion = blockItem.blockVersion;
                    cacheItem.blockOffset = blockItem.blockOffset;
                    cacheItem.data = blockItem.data;

                    // blockInfoByOffset keeps the latest finished item per offset, and
                    // blockInfoCache is the queue that requestMissingBlocks drains into the grid.
                    blockInfoByOffset.put(cacheItem.blockOffset, cacheItem);
                    blockInfoCache.put(blockItem.blockOffset, cacheItem);
                }
            }
        }

        if (doUpdate) {
            // The lower-version copy for this offset is kept in blockItemMap, separate from
            // blockList.
            ShareBlock blockItem = blockItemMap.get(transData.getBlockOffset());
            if (blockItem != null) {
                EOLogger.d("========doWithOutData=====containsKey====");
                // A version newer than the stored lower-version copy restarts that copy with only
                // this packet filled; an equal version fills the matching slot.
                if (transData.getBlockVersion() > blockItem.blockVersion) {
                    // 开始接受图片，图片的块ID，总的包大小，接收到了一个包
                    blockItem.blockVersion = transData.getBlockVersion();
                    blockItem.totalPacketNumber = transData.getTotalPacketNumber();
                    blockItem.data = null;
                    List<BlockPacket> dataStr = new ArrayList<>();
                    for (int key = 0; key < transData.getTotalPacketNumber(); key++) {
                        BlockPacket dd = new BlockPacket();
                        dd.blockVersion = transData.getBlockVersion();
                        dd.packetOffset = (short) key;
                        dd.blockOffset = transData.getBlockOffset();
                        if (key == transData.getPacketOffset()) {
                            dd.data = transData.getPacketData();
                        } else {
                            dd.data = null;
                        }
                        dataStr.add(dd);
                    }
                    blockItem.packets = dataStr;
                    EOLogger.d("========doWithOutData=====blockItem2====" + blockItem.toString());
                } else if (transData.getBlockVersion() == blockItem.blockVersion) {
                    // Clearing data lets the check below assemble the block again with the new
                    // packet included.
                    blockItem.data = null;
                    List<BlockPacket> datas = blockItem.packets;
                    for (int i = 0; i < datas.size(); i++) {
                        BlockPacket blockData = datas.get(i);
                        if (blockData.packetOffset == (short) transData.getPacketOffset()) {
                            blockData.data = transData.getPacketData();
                            break;
                        }
                    }
                }
                blockItemMap.put(transData.getBlockOffset(), blockItem);
                // 低版本缓存的包收齐后拼接成完整的数据块
                ShareBlock cachedBlock = blockItemMap.get(transData.getBlockOffset());
                if (cachedBlock != null && cachedBlock.isComplete() && cachedBlock.data == null) {
                    List<byte[]> fileDatas = new ArrayList<>();
                    for (int key = 0; key < cachedBlock.totalPacketNumber; key++) {
                        byte[] packetData = cachedBlock.packets.get(key).data;
                        // Null or empty packets are left out of the concatenation. The cache item
                        // sets only offset and data, not its version fields.
                        if (packetData != null && packetData.length > 0) {
                            fileDatas.add(packetData);
                        }
                    }
                    if (fileDatas.size() > 0) {
                        cachedBlock.data = ViewImageUtils.concatBytes(fileDatas);
                    }
                    BlockCacheItem cacheItem = new BlockCacheItem();
                    cacheItem.blockOffset = cachedBlock.blockOffset;
                    cacheItem.data = cachedBlock.data;
                    blockInfoByOffset.put(cacheItem.blockOffset, cacheItem);
                    blockInfoCache.put(cachedBlock.blockOffset, cacheItem);
                    EOLogger.d("=====doWithOutData=====利用低版本缓存处理数据更新成功了================="
                            + cachedBlock.blockOffset);
                }
            } else {
                EOLogger.d("========doWithOutData=====!!!containsKey====");
                // First packet seen for this offset at an older version: a new entry with only
                // this slot filled is stored.
                ShareBlock tmp = new ShareBlock();
                tmp.blockOffset = transData.getBlockOffset();
                // 获得一块图片的总包数
                tmp.totalPacketNumber = transData.getTotalPacketNumber();
                tmp.blockVersion = transData.getBlockVersion();
                tmp.data = null;
                List<BlockPacket> dataStr = new ArrayList<>();
                // 每张图片根据总包数来处理
                /*
                 * 如果这个包里面刚好含有这个offest值，那么正在缓存的图片就可以直接展示了
                 * */
                for (int key = 0; key < transData.getTotalPacketNumber(); key++) {
                    BlockPacket dd = new BlockPacket();
                    dd.blockVersion = transData.getBlockVersion();
                    dd.packetOffset = (short) key;
                    dd.blockOffset = transData.getBlockOffset();
                    if (key == transData.getPacketOffset()) {
                        dd.data = transData.getPacketData();
                    } else {
                        dd.data = null;
                    }
                    dataStr.add(dd);
                }
                tmp.packets = dataStr;
                //判断传递的包数是不是完整
                if (tmp.isComplete() && !tmp.packets.isEmpty()) {
                    tmp.data = tmp.packets.get(0).data;
                    BlockCacheItem cacheItem = new BlockCacheItem();
                    cacheItem.blockOffset = tmp.blockOffset;
                    cacheItem.data = tmp.data;
                    blockInfoByOffset.put(cacheItem.blockOffset, cacheItem);
                    blockInfoCache.put(tmp.blockOffset, cacheItem);
                }
                blockItemMap.put(tmp.blockOffset, tmp);
            }
        }
    }

    /**
     * 解析共享描述表的数据
     *
     * @param screenDescData 解析后的数据
     */
    private void applyScreenDesc(MultiScreenDescData screenDescData) {
        if (this.screenDescData != null) {
            // screenVersion is set here, so packets of the new version are accepted only once this
            // has run on the UI thread.
            screenVersion = this.screenDescData.getScreenVersion();
            scaledDocumentWidth = normalWidth;
            scaledDocumentHeight = normalHeightOffset;

            screenInfo = this.screenDescData.getScreenInfo();


            // 获取虚拟桌面的总宽度和总高度  除以1,280,720
            // 根据容器的大小，设置图片在容器的宽度
            int screenWidth = screenInfo.getScreenWidth() * containerWidth / 1280;
            // Screen sizes are scaled from a 1280x720 reference to the container; e.g. a 1920x1080
            // screen in a 640x360 container gives 960x540.
            int screenHeight = screenInfo.getScreenHeight() * containerHeight / 720;
            // 文档类型为15时按屏幕宽高比计算高度
            if (getDocumentType() == 15) {
                scaledDocumentWidth = screenWidth;
                // For type 15 the height is the width divided by the screen aspect ratio, e.g. 960
                // / (960/540) gives 540.
                scaledDocumentHeight = (int) (scaledDocumentWidth / ((float) screenWidth / screenHeight));
            }

            // 根据容器的大小，设置一个宫格在容器的宽度
            int scaledWidth = screenInfo.getBlockWidth() * containerWidth / 1280;
            // Block sizes are scaled the same way; e.g. 256x256 in the container above gives
            // 128x128.
            int scaledHeight = screenInfo.getBlockHeight() * containerHeight / 720;
            // 根据图片的宽度和高度的缩放倍率，获取一个宫格的实际宽高
            scaledBlockWidth = scaledDocumentWidth * scaledWidth / screenWidth;
            scaledBlockHeight = scaledDocumentHeight * scaledHeight / screenHeight;

            // 根据屏幕宽度和宫格宽度求得列数，再由总的宫格数求得行数
            blockColumnCount = screenInfo.getScreenWidth() % screenInfo.getBlockWidth() == 0 ?
                    screenInfo.getScreenWidth() / screenInfo.getBlockWidth() :
                    screenInfo.getScreenWidth() / screenInfo.getBlockWidth() + 1;
            blockRowCount = this.screenDescData.getTotalBlockNumber() / blockColumnCount;
            // 绘制背景栅格，初始化画布的宫格，宽度和高度
            if (null == screenShareView) {
                screenShareView = new ImageGridView(context, null);
                browserLayout.addView(screenShareView);
            }
            screenShareView.rightBound = scaledDocumentWidth;
            screenShareView.bottomBound = scaledDocumentHeight;
            screenShareView.rows = blockRowCount;
            screenShareView.columns = blockColumnCount;
            screenShareView.cellWidth = scaledBlockWidth;
            screenShareView.cellHeight = scaledBlockHeight;
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) screenShareView.getLayoutParams();
            // 根据图片的类型来修改大小
            layoutParams.width = getDocumentType() == 15 ? (int) (scaledDocumentHeight * ((float) screenWidth / screenHeight)) : scaledDocumentWidth;
            layoutParams.height = scaledDocumentHeight;
            EOLogger.d("==========initScreenShareParameter============="
                    + scaledDocumentWidth + "  " + scaledDocumentHeight + "  "
                    + screenInfo.getScreenWidth() + "  " + screenInfo.getScreenHeight());
            layoutParams.setMargins(0, 0, 0, 0);
            screenShareView.setLayoutParams(layoutParams);
        }
        if (screenDescData != null && screenDescData.getBlocks() != null) {
            //构造blockList
            for (int i = 0; i < screenDescData.getBlocks().size(); i++) {
                MultiScreenBlockData tmp = screenDescData.getBlocks().get(i);
                if (tmp.getTotalPacketNumber() < 0) {
                    continue;
                }
                ShareBlock block = new ShareBlock();
                block.blockOffset = tmp.getBlockOffset();
                // 获得一块图片的总包数
                block.totalPacketNumber = tmp.getTotalPacketNumber();
                block.blockVersion = tmp.getBlockVersion();
                // Alternating the seed by index makes about half of the blocks due on each poll
                // tick.
                if (i % 2 == 0) {
                    block.requestDue = false;
                } else {
                    block.requestDue = true;
                }
                List<BlockPacket> datas = new ArrayList<>();
                // 每张图片根据总包数来处理
                int length = tmp.getTotalPacketNumber();
                for (int k = 0; k < length; k++) {
                    BlockPacket pp = new BlockPacket();
                    pp.blockOffset = tmp.getBlockOffset();
                    pp.blockVersion = tmp.getBlockVersion();
                    pp.packetOffset = (short) k;
                    pp.totalPacketNumber = tmp.getTotalPacketNumber();
                    pp.data = null;
                    datas.add(pp);
                }
                block.packets = datas;
                blockList.add(block);
            }
        }

    }
}

/*
 * Collects the relative paths of the market-data server endpoints as string constants: quotes,
 * K-lines, rankings, limit-up and limit-down monitors, fund flow, self-selected stock lists and
 * groups, dragon-tiger billboard data, news and stock screening. Each value is a path with no host
 * and no leading slash. Most begin with the stock/ segment, while a few use search/, hkstock/,
 * holders/, surgeLimit/, chg5/, block/, board/ or ocrstocks/. Apart from one mutable counter,
 * every member is a static final String literal. The compiler therefore copies each value into the
 * code that reads it, and changing a path means recompiling those callers.
 */
package com.telberix.stock.common;

public class StockUrls {

    /**
     * This is the only non-final field: a mutable static int that starts at 0 and is shared by
     * every class in the process, so any assignment is seen by all readers. Unlike the string
     * constants, it is read at run time rather than inlined.
     */
    public static int currentIndex = 0;
    /**
     * The 5-day data comes from a live path and an init path (STOCK_BASIC5DAYINIT). The two
     * strings differ only by the Init suffix, so a one-word edit switches which endpoint is
     * addressed.
     */
    public static final String STOCK_BASIC5DAY = "stock/basic5day"; //实时的5日走势
    public static final String STOCK_BASIC5DAYINIT = "stock/basic5dayInit"; //股票五日详情
    public static final String STOCK_BASIC = "stock/basic"; //实时日K走势
    public static final String STOCK_BASICCA = "stock/basicCa";
    public static final String STOCK_F10_PROFILE = "stock/f10/profile"; //股票个股档案（公司）
    public static final String STOCK_GET = "search/get"; //获取股票搜索建议
    public static final String STOCK_KLINE = "stock/kline"; //日K数据
    /**
     * STOCK_KLINE_Metrics here and STOCK_KLINEMETRICS further down hold the same text,
     * stock/klineMetrics. They are separate constants, so editing one leaves the other pointing at
     * the old path.
     */
    public static final String STOCK_KLINE_Metrics = "stock/klineMetrics"; //日K数据
    public static final String STOCK_BASICINDEX = "stock/basicIndex"; //股票(大盘)分时（日线）
    public static final String STOCK_BBILINE = "stock/bbiLine"; //BBI线

    public static final String STOCK_RANKING = "stock/ranking"; //涨幅榜
    public static final String STOCK_CONCEPTRANKING = "stock/conceptRanking"; //概念榜
    public static final String STOCK_INDUSTRYRANKING = "stock/industryRanking"; //行业榜
    public static final String STOCK_FEATUREBLOCKS = "stock/featureBlocks"; //特色板块
    public static final String STOCK_ISTRADEDAY = "stock/isTradeDay"; //是否交易日
    public static final String STOCK_ONCELIMITDOWN = "stock/onceLimitDown"; //炸板高手
    public static final String STOCK_ONCESURGELIST = "stock/onceSurgeList"; //翘板游侠
    /**
     * STOCK_SURGELIMIT and STOCK_SURGELIMITHISTORY carry the same note but are different paths.
     * STOCK_SURGELIMITHISTORY (stock/ prefix) is also not the same as SURGELIMIT_SURGELIMITHISTORY
     * (surgeLimit/ prefix), defined later.
     */
    public static final String STOCK_SURGELIMIT = "stock/surgeLimit"; //涨停监控
    public static final String STOCK_SURGELIMITHISTORY = "stock/surgeLimitHistory";//涨停监控
    public static final String STOCK_LIMITDOWN = "stock/limitDown"; //跌停监控

    public static final String STOCK_DASHBOARDHS = "stock/dashboardHS";//沪深涨跌家数

    public static final String STOCK_ADDSELFSTOCK = "stock/addSelfStock";//添加自选股
    /**
     * The path segment here is delselfStock with a lower-case s, while the batch delete below is
     * delSelfStocks. The strings differ in case, so keep each exactly as written when editing
     * either.
     */
    public static final String STOCK_DELSELFSTOCK = "stock/delselfStock";//删除自选股
    public static final String STOCK_GETSELFSTOCKS = "stock/getSelfStocks";//获取自选股
    public static final String STOCK_STOCKLIST = "stock/stockList";//获取股票详情
    public static final String STOCK_KLINEMETRICS = "stock/klineMetrics";//获取指标数据
    public static final String STOCK_HISTORYKLINE = "stock/historyKline";//历史K线

    /**
     * The LastDay entries are the previous-day counterparts of the limit-down, first limit-down,
     * first limit-up and limit-up monitors above. Each has its own path.
     */
    public static final String STOCK_LIMITDOWNLASTDAY = "stock/limitDownLastDay"; //跌停数据（昨天）
    public static final String STOCK_ONCELIMITDOWNLASTDAY = "stock/onceLimitDownLastDay"; //首次跌停（昨日）
    public static final String STOCK_ONCESURGELISTLASTDAY = "stock/onceSurgeListLastDay"; //首次涨停（昨日）
    public static final String STOCK_SUBNEWSTOCK = "stock/subnewStock"; //申购新股
    public static final String STOCK_CALLAUCTION = "stock/callAuction"; //集合竞价
    public static final String STOCK_INDICATORS = "stock/indicators"; //相关指标
    public static final String STOCK_SURGELIMITLASTDAY = "stock/surgeLimitLastDay"; //涨停股（昨日）
    public static final String STOCK_SUBNEWSTOCKLABEL = "stock/subnewStockLabel"; //是否有新股获取标签
    public static final String STOCK_NEW_DAY = "stock/readNewStocks"; //新股日历
    public static final String STOCK_BOOMSTOCK = "stock/boomStock"; //A-美股
    public static final String STOCK_BOOMSTOCKF = "stock/boomStockF"; //H-美股
    public static final String NEW_CONCEPT = "stock/newConceptDaily"; //新概念
    public static final String STOCK_REALMORE = "stock/realMore"; //自选股实时刷新
    /**
     * stock/selfStockList is a different path from stock/getSelfStocks and stock/stockList above.
     * The constant name here does not echo its path, so search by value when tracing calls.
     */
    public static final String STOCK_SELFSTOCKSREAL = "stock/selfStockList"; //自选股获取（A、Q等七槽位）
    public static final String STOCK_SELFSTOCKSYNCTOTAL = "stock/selfStockSyncTotal"; //自选股数目
    public static final String STOCK_FUNDFLOW_INDEX = "stock/fundflowIndex"; //大盘资金
    /**
     * The name STOCK_TOTAL does not match its path, stock/realTimeAccum. The same holds for
     * LIMIT_DEMON_STOCK (stock/surgeBillboard), STOCK_RUSH_LIMIT (stock/ahBoard) and SECOND_BORAD
     * (stock/gemRanking).
     */
    public static final String STOCK_TOTAL = "stock/realTimeAccum"; //涨停监控统计表
    /**
     * The predictive endpoint has two versions under distinct paths, so LIMITUPPREDICTIVE_V2
     * addresses a different endpoint rather than an option on the first.
     */
    public static final String LIMITUPPREDICTIVE = "stock/limitUpPredictive"; //开涨停预测
    public static final String LIMITUPPREDICTIVE_V2 = "stock/limitUpPredictiveV2"; //开涨停预测V2
    public static final String STOCK_LIMIT_PROBABILITY = "stock/aiSurgeRatio"; //涨停监控的涨停概率
    public static final String LIMIT_DEMON_STOCK = "stock/surgeBillboard"; //涨停监控涨停妖股榜
    public static final String STOCK_RUSH_LIMIT = "stock/ahBoard";//A-H冲刺涨停股
    public static final String STOCK_HKUNION = "stock/HKUnion"; //港股互联。
    public static final String STOCK_HKLIST = "stock/hklist"; //港股列表
    public static final String HKSTOCK_HOTSTOCKSEARCH = "hkstock/hotStockSearch"; //港股热门搜索

    public static final String LARGE_ORDERS = "stock/largeAmountList"; //大单提示数据
    /**
     * From here on, several paths leave the stock/ prefix (holders/, surgeLimit/, chg5/, block/),
     * so the prefix cannot be assumed from the constant name.
     */
    public static final String HOLDERS_DETAILS = "holders/details"; //持股大于5%的股东详细列表
    public static final String BEST_TREND = "surgeLimit/surgeTopBlock";  //最强趋势
    public static final String MOODMARKET = "surgeLimit/marketMood"; //市场情绪
    public static final String SECOND_BORAD = "stock/gemRanking"; //创业板涨跌榜
    public static final String SURGELIMIT_SURGELIMITLIST = "surgeLimit/surgeLimitList"; //涨停排行榜
    public static final String SURGELIMIT_SURGELIMITHISTORY = "surgeLimit/surgeLimitHistory"; //最新可查看历史天数
    public static final String SURGELIMIT_STOCKSURGELIMIT = "surgeLimit/stockSurgeLimit"; //个股涨停内容
    public static final String CHG5_GET = "chg5/get"; //热点板块数据
    public static final String BLOCK_HOTBLOCKS = "block/hotBlocks"; //热点事件数据
    public static final String SALESDEPARTMENTSHISTORIES = "stock/salesDepartmentsHistories"; //炒股养家

    public static final String SUSPENSION = "stock/suspendedStocks"; //停牌监控
    public static final String BOARD_PXCHANGERATEBOARD = "board/pxchangerateboard"; //昨日涨停表现
    public static final String STOCK_HQTICK = "stock/hqTick"; //盘中异动

    public static final String OCRSTOCKS_UPLOAD = "ocrstocks/upload";//OCR识别后台地址


    public static final String SIMILAR_BASIC = "stock/similarBasic"; //相似走势图
    public static final String STOCK_STOCKHOLDER = "stock/stockHolder"; //获取股票十大股东

    /**
     * The batch delete and the group operations below work on self-selected stock groups. Per
     * their notes, STOCK_ADDSELFSTOCKSOFGROUP adds stocks into a group, while
     * STOCK_ADDSELFSTOCKGROUP creates the group itself.
     */
    public static final String STOCK_DELSELFSTOCKS = "stock/delSelfStocks";//批量删除自选股
    public static final String STOCK_DELSELFSTOCKGROUP = "stock/delSelfStockGroup";//删除用户自选股分组
    public static final String STOCK_GETSELFSTOCKGROUP = "stock/getSelfStockGroup";//获取用户自选股分组
    public static final String STOCK_ADDSELFSTOCKGROUP = "stock/addSelfStockGroup";//增加用户自选股分组
    public static final String STOCK_ADDSELFSTOCKSOFGROUP = "stock/addSelfStocksOfGroup";//将自选股添加到用户自选股分组
    public static final String STOCK_EDITSELFSTOCKGROUP = "stock/editSelfStockGroup";//编辑用户自选股分组

    public static final String STOCK_CUSTOMFUNDFLOW = "stock/customFundflow";//自定义增量
    public static final String STOCK_FUNDFLOW = "stock/fundflow";//日内资金
    public static final String STOCK_FUNDFLOWLINEJG = "stock/fundflowLineJG";//实时动态
    /**
     * STOCK_FUNDFLOWPIE and STOCK_FUNDFLOWPIEINDEX share one description yet are separate paths.
     * The SingleDay pair below mirrors them for a single day, with the Index variant covering
     * several stocks according to its note.
     */
    public static final String STOCK_FUNDFLOWPIE = "stock/fundflowPie";//分时资金(大盘资金流)
    public static final String STOCK_FUNDFLOWPIEINDEX = "stock/fundflowPieIndex";//分时资金(大盘资金流)
    public static final String STOCK_FUNDFLOWPIESINGLEDAY = "stock/fundflowPieSingleDay";//分时资金(单日)
    public static final String STOCK_FUNDFLOWPIEINDEXSINGLEDAY = "stock/fundflowPieIndexSingleDay";//分时资金(单日多股)
    public static final String STOCK_BLOCKSTOCKS = "stock/blockStocks";//涨速榜：板块内个股详情
    public static final String STOCK_CONVBONDLIST = "stock/convBondList";//涨速榜：可转债
    public static final String STOCK_FUNDFLOWSTOCK = "stock/fundflowStock";//资金流：个股或板块搜索
    public static final String STOCK_FUNDFLOWBLOCKS = "stock/fundflowBlocks";//资金流：板块搜索
    public static final String STOCK_FUNDFLOWBLOCKSTOCKS = "stock/fundflowBlockStocks";//资金流：板块内个股详情
    public static final String STOCK_KCRANKING = "stock/kcranking";//科创板涨速榜

    /**
     * Unlike the other constants, this path already ends in a fixed extra segment after rangePx,
     * so it names a complete path rather than just the endpoint.
     */
    public static final String STOCK_RANGEPX = "stock/rangePx/000000";//股票筛选筛选页面初态行情,两区间范围
    public static final String STOCK_STOCKSPLACERESET = "stock/stocksPlaceReset";//股票筛选股票全部数据重新拉取
    public static final String STOCK_GETSTOCKSBYGROUP = "stock/groupStocks";//根据自选股分组ID获取分组下股票代码和简称
    public static final String STOCK_GROUPSBYSTOCK = "stock/groupsByStock";//根据股票获取所在的自选股分组
    public static final String STOCK_ARTICLESEARCH = "stock/articleSearch";//搜索中搜索文章

    public static final String STOCK_NEWS_HSANNOUNCES = "stock/news/hsannounces";//沪深公司公告
    public static final String STOCK_NEWS_HSNEWS = "stock/news/hsnews";//沪深公司新闻
    public static final String STOCK_MARKETMARK = "stock/marketMark";//行情首页垂直方向标注
    public static final String STOCK_STARMARK = "stock/starMark";//智能选股
    public static final String STOCK_REALHOME = "stock/realHomeNew";//首页行情列表
    public static final String STOCK_STRUCTUREDFUND = "stock/structuredFund";//结构基金2.0--利差
    public static final String STOCK_STRUCTUREDFUNDRANKING = "stock/structuredFundRanking";//结构基金2.0--排行
    public static final String STOCK_STOCKSEARCH = "stock/stocksSearch";//热门搜索排行
    public static final String STOCK_HANDICAP = "stock/handicap";//五档数据
    public static final String STOCK_FORECAST = "stock/forecast";//公司预告&事件
    public static final String STOCK_DEPTHMAP = "stock/depthMap";//深度图
    public static final String STOCK_STOCKBLOCKSINFO = "stock/stockBlocksInfo";//获取股票所属的板块信息
    /**
     * The billboard group consists of separate stock/billboard* paths. STOCK_BILLBOARDSTOCK and
     * STOCK_BILLBOARDSTOCKDETAIL share a description but remain two endpoints.
     */
    public static final String STOCK_BILLBOARDDEPARTMENTRELATION = "stock/billboardDepartmentRelation";//龙虎榜数据 - 营业部详情下方对应营业部历史龙虎榜记录
    public static final String STOCK_BILLBOARDDEPARTMENTCOUNT = "stock/billboardDepartmentCount";//龙虎榜数据 - 营业部详情下方对应营业部上榜在买/卖的总次数，总金额
    public static final String STOCK_BILLBOARDDEPARTMENTDETAIL = "stock/billboardDepartmentDetail";//龙虎榜数据 - 营业部对应股票详情列表
    public static final String STOCK_BILLBOARDLOOKBACK = "stock/billboardLookback";//龙虎榜数据 - 龙虎榜数据: 适用于总榜单上方(回溯)
    public static final String STOCK_BILLBOARD = "stock/billboard";//龙虎榜数据 - 龙虎榜数据: 适用于总榜单(三日和一日切换)
    public static final String STOCK_BILLBOARD_DETAIL = "stock/billboardDetail";//龙虎榜数据 - 详情
    public static final String STOCK_BILLBOARDSTOCK = "stock/billboardStock";//龙虎榜数据 - 个股对应营业部机构列表
    public static final String STOCK_BILLBOARDSTOCKDETAIL = "stock/billboardStockDetail";//龙虎榜数据 - 个股对应营业部机构列表
    /**
     * STOCK_HISTROY_BASIC and STOCK_HISTORY_BASIC_LITE describe the same one-week data, the second
     * under its own historyBasicLite path.
     */
    public static final String STOCK_HISTROY_BASIC = "stock/historyBasic";//股票首页一周数据
    public static final String STOCK_HISTORY_BASIC_LITE = "stock/historyBasicLite";//股票首页一周数据(精简)



    //A50相关
    public static final String STOCK_A50_KLINE = "stock/a50/kline";
    /**
     * The A50 paths nest one level deeper, under stock/a50/, as do the stock/quote/ paths below.
     */
    public static final String STOCK_A50_BASIC = "stock/a50/basic";
    public static final String STOCK_REALDATA = "stock/realData";//实时推送的数据，title与首页联动

    //新版行情界面接口
    public static final String STOCK_QUOTE_REAL = "stock/quote/real"; //首页沪深板块
    public static final String STOCK_QUOTE_TREND = "stock/quote/trend"; //首页分时
    public static final String STOCK_QUOTE_KLINE = "stock/quote/kline"; //首页日K


    public static final String STRONG_STOCKS = "stock/strongStocks"; //大盘界面-强势股票
    public static final String STOCK_TURNOVERRATIO = "stock/turnoverRatio"; //大盘界面-换手率排名
    public static final String STOCK_MARKETVALUE = "stock/marketValue"; //大盘界面-总市值排名
    /**
     * These two share the stock/sirt/ prefix but end differently: chgRangeSD carries a trailing
     * get segment, and chgRange a trailing stocks segment.
     */
    public static final String STOCK_SIRT_CHGRANGESD_GET = "stock/sirt/chgRangeSD/get"; //大盘界面-频数分布图(行情tab)
    public static final String STOCK_SIRT_CHGRANGE = "stock/sirt/chgRange/stocks"; //大盘界面-频数分布图，换一组股(行情tab)


}

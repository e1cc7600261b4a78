/*
 * Holds a fixed table of named int constants, one per field, with no state or behaviour beyond
 * these values. Each field is a compile-time constant, so javac copies its number into every class
 * that reads it, and a changed value reaches those classes only after they are recompiled. Fields
 * are listed in ASCII order of their names, capitals first, not in order of value, so neighbours
 * in the list are often far apart numerically and no value should be computed from another.
 */
package com.tellenix.dimens;

/**
 * Declared final with no explicit constructor, so it cannot be subclassed and the compiler
 * supplies a public no-argument constructor; no instance is needed because every field is static.
 */
public final class ViewIds {
    /**
     * Names starting with a capital come first because the ordering compares character codes and
     * every capital sorts before every lowercase letter, so AlipayTitle precedes aaccuracyrate.
     */
    public static final int AlipayTitle = 2131361865;
    /**
     * These three are adjacent by name but their values run backwards: 2131362042, 2131362041,
     * 2131362040. A later field in this list never implies a larger value.
     */
    public static final int ItemImage = 2131362042;
    public static final int ItemSecond = 2131362041;
    public static final int ItemTitle = 2131362040;
    /**
     * MDYidentify_btn sorts before MDYidentifyedit because the underscore, code 95, is lower than
     * e, code 101; a new field belongs wherever that same character comparison puts it.
     */
    public static final int MDYidentify_btn = 2131362030;
    public static final int MDYidentifyedit = 2131362029;
    public static final int MorePageTableLayout_Follow = 2131362171;
    /**
     * RadioGroup1 holds 2131361877, one less than radioButton1 at 2131361878, and radioButton1
     * through radioButton5 take the next five values up to 2131361882, although name order places
     * them far from RadioGroup1.
     */
    public static final int RadioGroup1 = 2131361877;
    public static final int StartStop = 2131362232;
    public static final int TableLayout_Follow = 2131362011;
    public static final int aaccuracyrate = 2131361954;
    public static final int about = 2131362101;
    public static final int account_info = 2131362081;
    public static final int account_layout = 2131362078;
    public static final int account_text = 2131362173;
    public static final int account_title = 2131362080;
    /**
     * When one name is a prefix of another, the shorter comes first, as action_bar before
     * action_bar_activity_content; the values do not follow, since action_bar is 2131361842 and
     * action_bar_activity_content is 2131361795.
     */
    public static final int action_bar = 2131361842;
    public static final int action_bar_activity_content = 2131361795;
    public static final int action_bar_container = 2131361841;
    public static final int action_bar_root = 2131361837;
    public static final int action_bar_spinner = 2131361794;
    public static final int action_bar_subtitle = 2131361824;
    public static final int action_bar_title = 2131361823;
    public static final int action_context_bar = 2131361843;
    public static final int action_menu_divider = 2131361797;
    public static final int action_menu_presenter = 2131361798;
    public static final int action_mode_bar = 2131361839;
    public static final int action_mode_bar_stub = 2131361838;
    public static final int action_mode_close_button = 2131361825;
    /**
     * action_settings and menu_settings are neighbours by value, 2131362251 and 2131362250, while
     * name order puts them far apart.
     */
    public static final int action_settings = 2131362251;
    public static final int activity_chooser_view_content = 2131361826;
    public static final int agree_protocol = 2131362158;
    public static final int alearningprogress = 2131361953;
    public static final int all = 2131362111;
    public static final int always = 2131361813;
    public static final int analyse = 2131362046;
    public static final int analyseinfo = 2131362047;
    public static final int analysis_btnSubmit = 2131361868;
    public static final int analysis_fillin = 2131361867;
    public static final int answer_num_info = 2131362203;
    public static final int answer_scoreInfo = 2131362199;
    public static final int answeredNum = 2131362205;
    public static final int app_title = 2131361944;
    public static final int atitle = 2131361952;
    public static final int auto_save_password = 2131361963;
    public static final int backPlayList = 2131361988;
    public static final int back_btn = 2131362068;
    public static final int back_button = 2131361943;
    public static final int beginning = 2131361820;
    public static final int bottom_panel = 2131362048;
    public static final int btn = 2131361869;
    public static final int btn1 = 2131361905;
    public static final int btn2 = 2131361906;
    public static final int btnNoteDel = 2131362221;
    public static final int btnNoteEdit = 2131362222;
    public static final int btnPlay = 2131361994;
    public static final int btn_download = 2131362236;
    public static final int btn_exam = 2131362027;
    public static final int btn_note = 2131362214;
    public static final int btn_paper_download = 2131362063;
    public static final int btn_previous = 2131362049;
    public static final int btn_refresh = 2131361866;
    public static final int btn_t_card = 2131362109;
    public static final int btn_t_redo = 2131362108;
    public static final int btn_t_wrongreply = 2131362110;
    public static final int bufferProgressBar = 2131362003;
    public static final int cancel_btn = 2131361895;
    public static final int categorylist = 2131361930;
    public static final int cb_agreee = 2131362159;
    public static final int check = 2131362045;
    public static final int checkBtn = 2131362050;
    public static final int checkbox = 2131361834;
    /**
     * checkbox1 to checkbox5 hold the consecutive values 2131362034 to 2131362038, whereas plain
     * checkbox, listed just above, is 200 lower at 2131361834.
     */
    public static final int checkbox1 = 2131362034;
    public static final int checkbox2 = 2131362035;
    public static final int checkbox3 = 2131362036;
    public static final int checkbox4 = 2131362037;
    public static final int checkbox5 = 2131362038;
    public static final int checkregister = 2131361962;
    public static final int collapseActionView = 2131361814;
    public static final int collectBtn = 2131362052;
    public static final int comingImage = 2131361884;
    public static final int comment = 2131362096;
    public static final int correctNum = 2131362208;
    public static final int correctView = 2131362206;
    public static final int cursor = 2131362066;
    public static final int cursor_indication = 2131361907;
    /**
     * date_parent (2131361916) is one below date (2131361917), and week and time continue at
     * 2131361918 and 2131361919, so these four sit together by value but are scattered by name.
     */
    public static final int date = 2131361917;
    public static final int date_parent = 2131361916;
    public static final int decor_content_parent = 2131361840;
    public static final int default_activity_button = 2131361829;
    public static final int definitionBtn = 2131361991;
    public static final int dialog = 2131361818;
    public static final int dialogEdit = 2131361904;
    public static final int dialog_button_group = 2131361900;
    public static final int dialog_content_view = 2131361899;
    public static final int dialog_divider = 2131361897;
    public static final int dialog_message = 2131361898;
    public static final int dialog_split_v = 2131361902;
    /**
     * dialog_title, dialog_divider, dialog_message, dialog_content_view and dialog_button_group
     * hold 2131361896 to 2131361900 in that order, unlike their name order; left_button,
     * dialog_split_v and right_button follow at 2131361901 to 2131361903.
     */
    public static final int dialog_title = 2131361896;
    public static final int disableHome = 2131361806;
    public static final int downloadListPage = 2131361908;
    public static final int dropdown = 2131361819;
    public static final int edit_contactWay = 2131361911;
    public static final int edit_query = 2131361844;
    public static final int edtCDcode = 2131362176;
    public static final int end = 2131361821;
    public static final int error_describe_edit = 2131361910;
    public static final int error_feedback = 2131362087;
    public static final int exit_btn = 2131361894;
    public static final int expand_activities_button = 2131361827;
    public static final int expandablelistview = 2131361928;
    public static final int expanded_menu = 2131361833;
    public static final int explain_text = 2131362188;
    public static final int fenshu = 2131362120;
    public static final int fileName = 2131362058;
    public static final int first_detail = 2131362181;
    public static final int first_help = 2131362189;
    /**
     * first_price and first_detail (2131362180, 2131362181) follow layout_unionpay_single at
     * 2131362179, second_price and second_detail follow layout_unionpay at 2131362182, and
     * third_price and third_detail follow layout_videopay at 2131362185; first_help to third_help
     * sit apart at 2131362189 to 2131362191.
     */
    public static final int first_price = 2131362180;
    public static final int get_token = 2131362225;
    public static final int gridview = 2131361871;
    public static final int guessPapers = 2131362115;
    public static final int guide_title = 2131361941;
    public static final int handinBtn = 2131362053;
    public static final int hard_degree = 2131362230;
    public static final int head_contentLayout = 2131362127;
    public static final int head_lastUpdatedTextView = 2131362131;
    /**
     * home holds 2131361792 and up holds 2131361793, so two fields far apart by name are adjacent
     * by value; each must be referred to by its own name.
     */
    public static final int home = 2131361792;
    public static final int homeAsUp = 2131361807;
    public static final int horizontalScrollView = 2131361909;
    public static final int icon = 2131361831;
    public static final int id_treenode_icon = 2131361956;
    public static final int id_treenode_label = 2131361957;
    public static final int id_tv_loadingmsg = 2131361886;
    public static final int id_video_tree = 2131361968;
    public static final int identify_btn = 2131362157;
    public static final int ifRoom = 2131361815;
    public static final int image = 2131361828;
    public static final int image1 = 2131362164;
    public static final int image2 = 2131362165;
    public static final int image3 = 2131362166;
    /**
     * imageRow1 to imageRow4 step by two, 2131362013, 2131362015, 2131362017, 2131362019, while
     * row1 to row5 take the values between, 2131362012 to 2131362020; adding 1 to an imageRow
     * value gives the next row, not the next imageRow.
     */
    public static final int imageRow1 = 2131362013;
    public static final int imageRow2 = 2131362015;
    public static final int imageRow3 = 2131362017;
    public static final int imageRow4 = 2131362019;
    public static final int imageView = 2131362057;
    public static final int input = 2131361958;
    public static final int isfree = 2131362119;
    public static final int item_favorwrong_answer = 2131361939;
    public static final int item_favorwrong_title = 2131361938;
    public static final int item_tv = 2131361883;
    public static final int iv_about_icon = 2131361856;
    public static final int iv_main_top_pic = 2131362233;
    /**
     * iv_update_image through iv_update_image5 step by three from 2131362083 to 2131362098, but
     * iv_update_image6 is only two further at 2131362100 before steps of three resume up to
     * iv_update_image8 at 2131362106.
     */
    public static final int iv_update_image = 2131362083;
    public static final int iv_update_image1 = 2131362086;
    public static final int iv_update_image2 = 2131362089;
    public static final int iv_update_image3 = 2131362092;
    public static final int iv_update_image4 = 2131362095;
    public static final int iv_update_image5 = 2131362098;
    public static final int iv_update_image6 = 2131362100;
    public static final int iv_update_image7 = 2131362103;
    public static final int iv_update_image8 = 2131362106;
    /**
     * kaoshidagang, kaodiansuji, kaoshijingyan and kaoqianbidu hold 2131361920, 2131361922,
     * 2131361924 and 2131361926, and text1 to text4 take the odd values between them, 2131361921
     * to 2131361927.
     */
    public static final int kaodiansuji = 2131361922;
    public static final int kaoqianbidu = 2131361926;
    public static final int kaoshidagang = 2131361920;
    public static final int kaoshijingyan = 2131361924;
    /**
     * From layout_update at 2131362082 to log_off at 2131362107 the values come in runs: a layout_
     * field, an iv_update_image field, then in seven of the nine runs a field named like the
     * layout, e.g. 2131362082, 2131362083, 2131362084 for layout_update, iv_update_image, update.
     * The run for layout_other_product has no third field, and the one for layout_register ends
     * with regiest at 2131362104.
     */
    public static final int layout_about = 2131362099;
    public static final int layout_comment = 2131362094;
    public static final int layout_error_feedback = 2131362085;
    public static final int layout_log_off = 2131362105;
    public static final int layout_other_product = 2131362097;
    public static final int layout_piechart = 2131362146;
    public static final int layout_register = 2131362102;
    public static final int layout_security_settings = 2131362088;
    public static final int layout_share = 2131362091;
    public static final int layout_unionpay = 2131362182;
    public static final int layout_unionpay_single = 2131362179;
    public static final int layout_update = 2131362082;
    public static final int layout_videopay = 2131362185;
    public static final int left_button = 2131361901;
    public static final int lgoin_accounts = 2131361959;
    public static final int linearLayout1 = 2131362065;
    public static final int listMode = 2131361803;
    public static final int list_item = 2131361830;
    public static final int list_line1 = 2131362229;
    public static final int listview_item = 2131362249;
    public static final int listviewlearning = 2131361955;
    public static final int ll_all_view = 2131362211;
    public static final int ll_answer_content = 2131362216;
    public static final int ll_challenging_exercises = 2131361985;
    public static final int ll_exam_database = 2131361969;
    public static final int ll_gray_line = 2131362217;
    public static final int ll_guess_exam = 2131361978;
    public static final int ll_head_right_view = 2131361946;
    public static final int ll_model_exam = 2131361971;
    public static final int ll_my_ranking = 2131361976;
    public static final int ll_myfavorite = 2131361984;
    public static final int ll_paper_rank = 2131361975;
    public static final int ll_past_years_paper = 2131361973;
    public static final int ll_right_button = 2131361966;
    public static final int ll_soft_register = 2131361977;
    public static final int ll_splash_main = 2131362195;
    public static final int ll_test_collection = 2131361982;
    public static final int ll_video_class = 2131361981;
    public static final int ll_wrong_redo = 2131361983;
    public static final int loadingImageView = 2131361885;
    public static final int log_off = 2131362107;
    public static final int login_btn = 2131361961;
    public static final int login_password = 2131361960;
    public static final int lv_backtotop = 2131362133;
    public static final int mainView = 2131361863;
    public static final int main_iv_prompt_info = 2131361979;
    public static final int menu_settings = 2131362250;
    public static final int middle = 2131361822;
    public static final int middle_layout = 2131362241;
    public static final int modify_submit = 2131362033;
    public static final int more_page_row1 = 2131362172;
    public static final int more_page_row3 = 2131362174;
    public static final int more_page_row4 = 2131362175;
    public static final int mynote = 2131362219;
    public static final int mynoteTitle = 2131362220;
    public static final int name = 2131361913;
    public static final int narrow = 2131361940;
    public static final int net_rank_btn = 2131362145;
    public static final int never = 2131361816;
    public static final int newpwdedit = 2131362031;
    public static final int newpwdsure = 2131362032;
    public static final int night_modle_view = 2131362215;
    public static final int noRanking = 2131362139;
    /**
     * none sits at 2131361808 in a run from disableHome at 2131361806 to useLogo at 2131361812,
     * and always, collapseActionView, ifRoom, never and withText continue at 2131361813 to
     * 2131361817. Every field is a constant expression, so any may be a case label in a switch on
     * an int, and a switch listing two fields with equal values would fail to compile.
     */
    public static final int none = 2131361808;
    public static final int normal = 2131361804;
    public static final int notansweredNum = 2131362207;
    public static final int noteContent = 2131362223;
    public static final int note_input = 2131362054;
    public static final int note_word_left = 2131362055;
    public static final int numberid = 2131361872;
    public static final int oneBtnInfo = 2131361887;
    public static final int online_pay_text = 2131362178;
    public static final int option_button = 2131361947;
    public static final int paddingpage = 2131362043;
    public static final int panswered = 2131362026;
    public static final int paperId = 2131362051;
    public static final int paperNum = 2131362204;
    public static final int paperTitle = 2131362044;
    public static final int paper_name = 2131362004;
    public static final int paper_percent = 2131362167;
    public static final int paper_question_num = 2131362142;
    public static final int paper_rank_list = 2131362064;
    public static final int paper_top_master = 2131362069;
    public static final int paper_top_sub = 2131362071;
    public static final int papertitle = 2131361876;
    public static final int parbar_view = 2131362147;
    public static final int passscore = 2131362201;
    /**
     * The payInfo_ fields span 2131361931 to 2131361937, but value order starts at payInfo_orderid
     * and ends at payInfo_btnPayNow, the reverse of where btnPayNow falls by name.
     */
    public static final int payInfo_btnPayNow = 2131361937;
    public static final int payInfo_corp = 2131361933;
    public static final int payInfo_money = 2131361936;
    public static final int payInfo_orderid = 2131361931;
    public static final int payInfo_softName = 2131361932;
    public static final int payInfo_time = 2131361935;
    public static final int payInfo_user = 2131361934;
    public static final int pay_help = 2131362192;
    public static final int person_answered = 2131362143;
    public static final int personal_rank_btn = 2131362144;
    public static final int playDuration = 2131361995;
    public static final int playScreenSizeBtn = 2131361999;
    public static final int playerBottomLayout = 2131361993;
    public static final int playerSurfaceView = 2131361986;
    public static final int playerTopLayout = 2131361987;
    public static final int pnumber = 2131362025;
    public static final int previousPapers = 2131362113;
    public static final int price = 2131361890;
    public static final int price_img = 2131361892;
    public static final int price_result = 2131361893;
    public static final int progress = 2131362059;
    public static final int progressRate = 2131362060;
    public static final int progress_circular = 2131361799;
    public static final int progress_horizontal = 2131361800;
    public static final int progress_text = 2131361874;
    public static final int prompt = 2131362169;
    public static final int protocol = 2131362160;
    public static final int ptotal = 2131362023;
    public static final int pull_refresh_list = 2131362132;
    /**
     * head_contentLayout at 2131362127 starts a run through pull_to_refresh_image,
     * pull_to_refresh_progress, pull_to_refresh_text, head_lastUpdatedTextView and
     * pull_refresh_list at 2131362132, with lv_backtotop next at 2131362133.
     */
    public static final int pull_to_refresh_image = 2131362128;
    public static final int pull_to_refresh_progress = 2131362129;
    public static final int pull_to_refresh_text = 2131362130;
    public static final int puploader = 2131362024;
    public static final int qualified = 2131362163;
    public static final int question_feature = 2131362121;
    /**
     * Every value here has ten digits beginning 213, below Integer.MAX_VALUE of 2147483647, so
     * each fits an int literal with no suffix; a number past that limit would be rejected at
     * compile time rather than wrap.
     */
    public static final int question_num = 2131362005;
    public static final int radio = 2131361836;
    public static final int radioButton1 = 2131361878;
    public static final int radioButton2 = 2131361879;
    public static final int radioButton3 = 2131361880;
    public static final int radioButton4 = 2131361881;
    public static final int radioButton5 = 2131361882;
    public static final int rank_paper_name = 2131362141;
    public static final int rank_title = 2131362150;
    public static final int rankinfoLayout = 2131362134;
    public static final int ranking_paper_list = 2131362140;
    public static final int ranklist = 2131362152;
    /**
     * rankstar_1 to rankstar_5 hold the consecutive values 2131362122 to 2131362126, with
     * head_contentLayout directly after at 2131362127.
     */
    public static final int rankstar_1 = 2131362122;
    public static final int rankstar_2 = 2131362123;
    public static final int rankstar_3 = 2131362124;
    public static final int rankstar_4 = 2131362125;
    public static final int rankstar_5 = 2131362126;
    public static final int regiest = 2131362104;
    public static final int register_btn = 2131362162;
    public static final int register_identify_edit = 2131362156;
    public static final int register_input = 2131362153;
    public static final int register_link = 2131361964;
    public static final int register_passwd_edit = 2131362155;
    public static final int register_user_edit = 2131362154;
    public static final int remain = 2131361914;
    public static final int remain_label = 2131361915;
    public static final int resultTag = 2131361870;
    public static final int right_button = 2131361903;
    public static final int root = 2131362061;
    public static final int row1 = 2131362012;
    public static final int row2 = 2131362014;
    public static final int row3 = 2131362016;
    public static final int row4 = 2131362018;
    public static final int row5 = 2131362020;
    public static final int save_btn = 2131362056;
    public static final int scor = 2131362200;
    public static final int scoretext = 2131362148;
    /**
     * search_bar through search_close_btn hold 2131361845 to 2131361852, then submit_area takes
     * 2131361853 before search_go_btn and search_voice_btn at 2131361854 and 2131361855, so a
     * field without the search_ prefix sits inside the run.
     */
    public static final int search_badge = 2131361846;
    public static final int search_bar = 2131361845;
    public static final int search_button = 2131361847;
    public static final int search_close_btn = 2131361852;
    public static final int search_edit_frame = 2131361848;
    public static final int search_go_btn = 2131361854;
    public static final int search_mag_icon = 2131361849;
    public static final int search_plate = 2131361850;
    public static final int search_src_text = 2131361851;
    public static final int search_voice_btn = 2131361855;
    public static final int second_detail = 2131362184;
    public static final int second_help = 2131362190;
    public static final int second_price = 2131362183;
    public static final int second_title = 2131362021;
    public static final int security_settings = 2131362090;
    public static final int seekbarLayout = 2131361996;
    public static final int sequentiallayout = 2131361875;
    public static final int setting_fullscreen = 2131362116;
    public static final int setting_pageturning = 2131362117;
    public static final int setting_theme = 2131362118;
    public static final int share = 2131362093;
    public static final int shortcut = 2131361835;
    public static final int showCustom = 2131361809;
    public static final int showHome = 2131361810;
    public static final int showTitle = 2131361811;
    public static final int show_price = 2131361891;
    public static final int show_right = 2131361888;
    public static final int simulatePapers = 2131362114;
    public static final int skbProgress = 2131361998;
    public static final int slide_menu = 2131361965;
    public static final int sort = 2131362072;
    public static final int speedPlayBtn = 2131361992;
    public static final int splash_frame_anim = 2131362194;
    public static final int splash_frame_anim_jinbang = 2131362197;
    public static final int split_action_bar = 2131361796;
    /**
     * star_1 to star_5 hold the consecutive values 2131362006 to 2131362010, separate from the
     * rankstar_ run.
     */
    public static final int star_1 = 2131362006;
    public static final int star_2 = 2131362007;
    public static final int star_3 = 2131362008;
    public static final int star_4 = 2131362009;
    public static final int star_5 = 2131362010;
    /**
     * stninfo_zx is listed last of the four but has the smallest value, 2131362135; stninfo_cz,
     * stninfo_ds and stninfo_lc follow at 2131362136 to 2131362138.
     */
    public static final int stninfo_cz = 2131362136;
    public static final int stninfo_ds = 2131362137;
    public static final int stninfo_lc = 2131362138;
    public static final int stninfo_zx = 2131362135;
    public static final int subjects_pra = 2131362112;
    public static final int submit_answer = 2131362039;
    public static final int submit_area = 2131361853;
    public static final int submit_btn = 2131361912;
    public static final int submit_button = 2131362237;
    public static final int subtitleBtn = 2131361990;
    public static final int subtitleText = 2131362002;
    public static final int sure_btn = 2131362170;
    public static final int sure_btnActivation = 2131362177;
    public static final int tabMode = 2131361805;
    public static final int tableLayout1 = 2131362209;
    public static final int tableView = 2131362198;
    public static final int table_iconView = 2131362079;
    /**
     * tb_tips at 2131362239 starts a run to tb_rightbtn_text at 2131362248 that includes
     * middle_layout at 2131362241 and title_bar_text_tv at 2131362245, two fields without the tb_
     * prefix.
     */
    public static final int tb_action = 2131362246;
    public static final int tb_custom_title = 2131362243;
    public static final int tb_leftbtn = 2131362244;
    public static final int tb_relativeLayout = 2131362240;
    public static final int tb_rightbtn = 2131362247;
    public static final int tb_rightbtn_text = 2131362248;
    public static final int tb_tips = 2131362239;
    public static final int tb_title = 2131362242;
    public static final int telephoneedit = 2131362028;
    public static final int text1 = 2131361921;
    public static final int text2 = 2131361923;
    public static final int text3 = 2131361925;
    public static final int text4 = 2131361927;
    public static final int textAndlist = 2131362073;
    public static final int text_item_info = 2131362149;
    public static final int textresult = 2131362168;
    public static final int third_detail = 2131362187;
    public static final int third_help = 2131362191;
    public static final int third_price = 2131362186;
    public static final int third_title = 2131362022;
    public static final int time = 2131361919;
    public static final int tishiInfo = 2131361889;
    public static final int title = 2131361832;
    public static final int title_background = 2131361942;
    public static final int title_bar = 2131362210;
    public static final int title_bar_text_tv = 2131362245;
    public static final int title_line = 2131362151;
    public static final int topic_answer_layout = 2131362218;
    public static final int topic_container = 2131362212;
    public static final int tv_about_introduction = 2131361857;
    public static final int tv_about_version = 2131361858;
    public static final int tv_exam_database = 2131361970;
    public static final int tv_flag = 2131362070;
    public static final int tv_guess_exam = 2131361980;
    public static final int tv_model_exam = 2131361972;
    public static final int tv_name = 2131362234;
    public static final int tv_paper_title = 2131362062;
    public static final int tv_past_years_paper = 2131361974;
    public static final int tv_splash_version = 2131362193;
    public static final int tv_splash_version_jinbang = 2131362196;
    public static final int tv_text_text = 2131361801;
    public static final int tv_up_download = 2131361967;
    /**
     * txt_about_QQ sorts before txt_about_coptright because Q, a capital, has a lower code than c.
     * The about fields run from iv_about_icon at 2131361856 through tv_about_introduction and
     * tv_about_version to txt_about_coptright at 2131361862.
     */
    public static final int txt_about_QQ = 2131361859;
    public static final int txt_about_coptright = 2131361862;
    public static final int txt_about_mailbox = 2131361860;
    public static final int txt_about_www = 2131361861;
    public static final int unbind_passwordedit = 2131362227;
    public static final int unbind_submit = 2131362228;
    public static final int unbind_telephoneedit = 2131362226;
    public static final int up = 2131361793;
    public static final int update = 2131362084;
    public static final int update_progress = 2131361873;
    public static final int useLogo = 2131361812;
    public static final int usedtime = 2131361945;
    public static final int usedtimes = 2131362231;
    public static final int user_id = 2131362224;
    public static final int user_service = 2131362161;
    public static final int userscore = 2131362202;
    public static final int vPager = 2131362067;
    public static final int vTypecheckbox = 2131362238;
    public static final int videoDuration = 2131361997;
    public static final int videoTitleText = 2131361989;
    public static final int video_title = 2131362235;
    public static final int view_gray = 2131362213;
    /**
     * viewtitle, viewprogress, viewaccuracyrate and viewtime hold 2131361948 to 2131361951, and
     * atitle, alearningprogress and aaccuracyrate continue at 2131361952 to 2131361954, though
     * aaccuracyrate is first of all lowercase names.
     */
    public static final int viewaccuracyrate = 2131361950;
    public static final int viewprogress = 2131361949;
    public static final int viewtime = 2131361951;
    public static final int viewtitle = 2131361948;
    public static final int volumeLayout = 2131362000;
    public static final int volumeSeekBar = 2131362001;
    /**
     * wacount_text, walist, waset_clearall_btn and waset_return_btn hold 2131362074 to 2131362077
     * in the same order as their names.
     */
    public static final int wacount_text = 2131362074;
    public static final int walist = 2131362075;
    public static final int waset_clearall_btn = 2131362076;
    public static final int waset_return_btn = 2131362077;
    public static final int webView = 2131361864;
    public static final int webViewOutline = 2131361929;
    public static final int week = 2131361918;
    public static final int withText = 2131361817;
    /**
     * wrap_content ends the list by name, yet its value 2131361802 sits just after
     * progress_horizontal at 2131361800 and tv_text_text at 2131361801, and just before listMode
     * at 2131361803.
     */
    public static final int wrap_content = 2131361802;
}

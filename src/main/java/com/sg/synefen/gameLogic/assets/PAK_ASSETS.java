/*
 * Gives each game asset an int index within its category and holds, for each category, the array
 * of file names those indices select from, plus directory prefixes for several categories. A
 * lookup takes a constant such as SOUND_ZAN and reads the entry at that position in the category's
 * array, here SOUND_NAME. Packed images work in two steps: a PACK constant picks a row of
 * packNameStr, and that row holds a half-open range of IMG indices into imageNameStr. Each array
 * must stay in the same order as its constants, so inserting or removing one name shifts every
 * later index in that category.
 */
package com.sg.synefen.gameLogic.assets;

/**
 * PAK_ASSETS maps every asset to an int index into one of the name arrays at the bottom. Each
 * category (GAMEPARTICLE, ANIMATION, SOUND, SPINE, TEXTUREATLAS, UIPARTICLE, PACK, IMG, CMGC)
 * numbers from 0 on its own. An int alone therefore does not say which array it belongs to: 6 is
 * SPINE_SHEJING, ANIMATION_DAWAXIONGMAO, GAMEPARTICLE_BGPOINT and PACK_BG6 at once. All fields of
 * an interface are implicitly public static final. The int fields are compile-time constants,
 * which Java copies into every class that uses them, so after renumbering those classes must be
 * recompiled as well.
 */
public interface PAK_ASSETS {
	/**
	 * An interface field is static and final even without those words, and a literal initializer
	 * makes it a compile-time constant. Code that tests it is therefore compiled against the value
	 * true, so changing it here takes effect only in classes that are recompiled. The int
	 * constants behave the same way.
	 */
	public boolean isDebugMode=true;
	
	/**
	 * Directory prefix ending in "/", so a name from CMGC_NAME can be appended without a
	 * separator. For example, CMGC_PATH + CMGC_NAME[CMGC_CONFIGEXTEND] is "CMGC/ConfigExtend.xml".
	 * Like all String fields here with literal initializers, it is a compile-time constant that is
	 * copied into the classes that use it.
	 */
	public final String CMGC_PATH="CMGC/";
	/**
	 * Prefix for the names in GAMEPARTICLE_NAME. For example, GAMEPARTICLE_PATH +
	 * GAMEPARTICLE_NAME[GAMEPARTICLE_BGPOINT] gives "gameParticle/bgpoint.px". The capital P is
	 * part of the string, and on a case-sensitive file system the directory must match it exactly.
	 */
	public final String GAMEPARTICLE_PATH="gameParticle/";
	/**
	 * Prefix for SOUND_NAME entries. Those entries already carry their extension, and the
	 * extension is not the same for all of them (".ogg" for most, ".mp3" for a few), so the full
	 * name has to come from the array. It cannot be built by adding a fixed suffix.
	 */
	public final String SOUND_PATH="sound/";
	/**
	 * Prefix for SPINE_NAME entries. Unlike the sound and particle names, those entries have no
	 * extension (for example "cg01"), so SPINE_PATH + SPINE_NAME[i] gives only a base path such as
	 * "spine/cg01". Any file suffix has to be added by the code that uses it.
	 */
	public final String SPINE_PATH="spine/";
	/**
	 * Prefix for TEXTUREATLAS_NAME entries. Like the spine names, they carry no extension, so
	 * TEXTUREATLAS_PATH + TEXTUREATLAS_NAME[TEXTUREATLAS_HULU] yields "textureAtlas/hulu" with
	 * nothing after it.
	 */
	public final String TEXTUREATLAS_PATH="textureAtlas/";
	/**
	 * Prefix for UIPARTICLE_NAME entries, spelled "UIparticle/" with capital UI and lowercase p.
	 * The atlas entry TEXTUREATLAS_UIPARTICLE is spelled "uiParticle", so the two strings differ
	 * in case and cannot be swapped for each other.
	 */
	public final String UIPARTICLE_PATH="UIparticle/";
	
	
	/**
	 * The single index into CMGC_NAME, which holds one element. Any value other than 0 used with
	 * CMGC_NAME throws ArrayIndexOutOfBoundsException.
	 */
	public static final int CMGC_CONFIGEXTEND			=0;
	
/**************************GAMEPARTICLE************************/
	public final static int GAMEPARTICLE_ANNIU_BAODAI=0;
	/**
	 * GAMEPARTICLE indices run densely from 0 to 84, matching the 85 entries of GAMEPARTICLE_NAME
	 * position for position. The neighbouring ANNIU entries 0 to 4 are listed in the same order as
	 * their file names, so a new entry placed between two others would push every later constant
	 * up by one.
	 */
	public final static int GAMEPARTICLE_ANNIU_CHONGCI=1;
	public final static int GAMEPARTICLE_ANNIU_DUNPAI=2;
	public final static int GAMEPARTICLE_ANNIU_MOLICHONGCI=3;
	public final static int GAMEPARTICLE_ANNIU_RUYI=4;
	public final static int GAMEPARTICLE_BEIDONGJINENG=5;
	/**
	 * Index 6 selects "bgpoint.px" in GAMEPARTICLE_NAME. The same number 6 means other assets in
	 * other arrays, so the array has to be chosen by the constant's prefix.
	 */
	public final static int GAMEPARTICLE_BGPOINT=6;
	public final static int GAMEPARTICLE_BIG2S=7;
	/**
	 * Selects "big2S_Red.px", whose mixed case ("S", "Red") differs from the constant name. File
	 * names therefore cannot be rebuilt by lowercasing constant names; the array holds the exact
	 * spelling.
	 */
	public final static int GAMEPARTICLE_BIG2S_RED=8;
	public final static int GAMEPARTICLE_BIG2X15=9;
	public final static int GAMEPARTICLE_BIG2X15_RED=10;
	public final static int GAMEPARTICLE_BIG2X2=11;
	public final static int GAMEPARTICLE_BIG2X2_RED=12;
	public final static int GAMEPARTICLE_BOSSBEIJIZHONG=13;
	public final static int GAMEPARTICLE_BOSSDEATH=14;
	public final static int GAMEPARTICLE_BOSSFANGJINENG=15;
	/**
	 * Indices 16 to 20 select names that begin with a capital letter, "Bossguanka_Chidaoju_...".
	 * They sit between "bossfangjineng.px" and "bossjisha2.px", so the list is ordered
	 * alphabetically without regard to case.
	 */
	public final static int GAMEPARTICLE_BOSSGUANKA_CHIDAOJU_DAWA=16;
	public final static int GAMEPARTICLE_BOSSGUANKA_CHIDAOJU_SHEJING=17;
	public final static int GAMEPARTICLE_BOSSGUANKA_CHIDAOJU_XIAOHUDIE=18;
	public final static int GAMEPARTICLE_BOSSGUANKA_CHIDAOJU_XIAOJINGANG=19;
	public final static int GAMEPARTICLE_BOSSGUANKA_CHIDAOJU_XIEZI=20;
	public final static int GAMEPARTICLE_BOSSJISHA2=21;
	public final static int GAMEPARTICLE_BOSSSKILL033=22;
	public final static int GAMEPARTICLE_COINDISAPPEAR=23;
	public final static int GAMEPARTICLE_COUNTDOWN=24;
	public final static int GAMEPARTICLE_DANDELION=25;
	public final static int GAMEPARTICLE_DAOJU1=26;
	public final static int GAMEPARTICLE_DIANSHICJ=27;
	public final static int GAMEPARTICLE_EATITEM=28;
	/**
	 * FLY, FLYS, FLYX15 and FLYX2 (29 to 32) map to "fly.px", "flyS.px", "flyx15.px" and
	 * "flyx2.px". The x15 entry comes before x2 because the character '1' sorts before '2'. The
	 * same ordering holds for BIG2X15 before BIG2X2 and SHIELDX15 before SHIELDX2.
	 */
	public final static int GAMEPARTICLE_FLY=29;
	public final static int GAMEPARTICLE_FLYS=30;
	public final static int GAMEPARTICLE_FLYX15=31;
	public final static int GAMEPARTICLE_FLYX2=32;
	public final static int GAMEPARTICLE_GET1K=33;
	public final static int GAMEPARTICLE_GUANKASHENGLI1=34;
	public final static int GAMEPARTICLE_GUANKASHENGLI2=35;
	public final static int GAMEPARTICLE_JINGJI_BEIJI=36;
	public final static int GAMEPARTICLE_JINGJI_GONGJI=37;
	public final static int GAMEPARTICLE_JUMP2=38;
	public final static int GAMEPARTICLE_LIBAO_GOUMAIFUHUO=39;
	public final static int GAMEPARTICLE_LUZHANG_HUOQUAN=40;
	public final static int GAMEPARTICLE_MAGNET=41;
	public final static int GAMEPARTICLE_MAGNETS=42;
	public final static int GAMEPARTICLE_MISSILEFIRE=43;
	/**
	 * The constant keeps the array's spelling "misslieLine.px" at index 44. Renaming the constant
	 * does not touch the file name in GAMEPARTICLE_NAME, and renaming the file means editing the
	 * string there.
	 */
	public final static int GAMEPARTICLE_MISSLIELINE=44;
	public final static int GAMEPARTICLE_MOVEFOG=45;
	public final static int GAMEPARTICLE_NEON=46;
	public final static int GAMEPARTICLE_PAOPAO=47;
	public final static int GAMEPARTICLE_RENWU_DAWA_ATTACK=48;
	public final static int GAMEPARTICLE_RENWU_SHEJING_ATTACK=49;
	public final static int GAMEPARTICLE_RENWU_XIAOHUDIE_ATTACK=50;
	public final static int GAMEPARTICLE_RENWU_XIAOJINGANG_ATTACK=51;
	public final static int GAMEPARTICLE_RENWU_XIEZIDAWANG_ATTACK=52;
	public final static int GAMEPARTICLE_SAKURA=53;
	public final static int GAMEPARTICLE_SHIELD=54;
	public final static int GAMEPARTICLE_SHIELDCLEAR=55;
	public final static int GAMEPARTICLE_SHIELDS=56;
	public final static int GAMEPARTICLE_SHIELDX15=57;
	public final static int GAMEPARTICLE_SHIELDX2=58;
	public final static int GAMEPARTICLE_SPACE=59;
	public final static int GAMEPARTICLE_SPACE1=60;
	public final static int GAMEPARTICLE_SPACE_BLUE=61;
	public final static int GAMEPARTICLE_SPEED=62;
	public final static int GAMEPARTICLE_SPEEDLINE=63;
	public final static int GAMEPARTICLE_SPEEDLINEM=64;
	public final static int GAMEPARTICLE_TREAD=65;
	public final static int GAMEPARTICLE_TREADBIG=66;
	/**
	 * UI_ entries 67 to 78 map to names whose case varies: some start with "UI_"
	 * ("UI_FuHuoAnNiu.px") and some with "ui_" ("ui_missiontext.px"). Their order ignores case, so
	 * "ui_missiontext.px" (75) comes before "UI_mubiaofenshu.px" (76).
	 */
	public final static int GAMEPARTICLE_UI_FUHUOANNIU=67;
	public final static int GAMEPARTICLE_UI_HUAFEI_JIA1=68;
	public final static int GAMEPARTICLE_UI_HUAFEI_JIA10=69;
	public final static int GAMEPARTICLE_UI_HUAFEI_JIA2=70;
	public final static int GAMEPARTICLE_UI_HUAFEI_JIA5=71;
	public final static int GAMEPARTICLE_UI_HUAFEI_LIGHT=72;
	public final static int GAMEPARTICLE_UI_JIEMIANXIUGAI_BAOXIANG=73;
	public final static int GAMEPARTICLE_UI_JIEMIANXIUGAI_JIANTOU=74;
	public final static int GAMEPARTICLE_UI_MISSIONTEXT=75;
	public final static int GAMEPARTICLE_UI_MUBIAOFENSHU=76;
	public final static int GAMEPARTICLE_UI_XINSHOU1=77;
	public final static int GAMEPARTICLE_UI_ZHUAHUOBAOXIANG=78;
	public final static int GAMEPARTICLE_ULTRAMANCHIDAOJV=79;
	public final static int GAMEPARTICLE_VEHICLE2AIR=80;
	public final static int GAMEPARTICLE_VEHICLEAIR1=81;
	public final static int GAMEPARTICLE_VEHICLEAIR3=82;
	public final static int GAMEPARTICLE_YXZ_3XING=83;
	/**
	 * Highest GAMEPARTICLE index, 84, one less than the length of GAMEPARTICLE_NAME (85). Code
	 * that loops over every particle can use the array's length rather than this constant.
	 */
	public final static int GAMEPARTICLE_ZHUAHUOBAOXIANG=84;
	
/**************************ANIMATION************************/
	public final static String ANIMATION_PATH="animation/";
	
	/**
	 * ANIMATION indices 0 to 33 select from ANIMATION_NAME, whose entries end in ".json".
	 * ANIMATION_PATH just above is the prefix for them, for example "animation/dawa.json" for
	 * ANIMATION_DAWA.
	 */
	public final static int ANIMATION_BAOXIANG=0;
	public final static int ANIMATION_CHUANSHANJIA=1;
	public final static int ANIMATION_CIWEI=2;
	/**
	 * The four-entry pattern DAWA, DAWAHULU, DAWAQILIN, DAWAXIONGMAO (3 to 6) repeats for HUDIE (8
	 * to 11), JINGANG (12 to 15), SHEJING (21 to 24) and XIEZI (27, 29 to 31). In the XIEZI group,
	 * XIEZIDAWANG_B takes 28 between XIEZI and XIEZIHULU because of alphabetical order.
	 */
	public final static int ANIMATION_DAWA=3;
	public final static int ANIMATION_DAWAHULU=4;
	public final static int ANIMATION_DAWAQILIN=5;
	public final static int ANIMATION_DAWAXIONGMAO=6;
	public final static int ANIMATION_HAMA=7;
	public final static int ANIMATION_HUDIE=8;
	public final static int ANIMATION_HUDIEHULU=9;
	public final static int ANIMATION_HUDIEQILIN=10;
	public final static int ANIMATION_HUDIEXIONGMAO=11;
	public final static int ANIMATION_JINGANG=12;
	public final static int ANIMATION_JINGANGHULU=13;
	public final static int ANIMATION_JINGANGQILIN=14;
	public final static int ANIMATION_JINGANGXIONGMAO=15;
	public final static int ANIMATION_JIUSELU=16;
	public final static int ANIMATION_JIUWEIHU=17;
	public final static int ANIMATION_MAOTOUYING=18;
	/**
	 * Selects "mapObjects.json", with a capital O, at index 19. TEXTUREATLAS_MAPOBJECTS (12)
	 * selects "mapObjects" in its own array. The two share a base name but not an index.
	 */
	public final static int ANIMATION_MAPOBJECTS=19;
	public final static int ANIMATION_MIFENG=20;
	public final static int ANIMATION_SHEJING=21;
	public final static int ANIMATION_SHEJINGHULU=22;
	public final static int ANIMATION_SHEJINGQILIN=23;
	public final static int ANIMATION_SHEJINGXIONGMAO=24;
	/**
	 * SHEJING_B (25) comes after SHEJINGXIONGMAO (24) in the array, "shejing_b.json" after
	 * "shejingxiongmao.json", because '_' sorts after the lowercase letters.
	 */
	public final static int ANIMATION_SHEJING_B=25;
	public final static int ANIMATION_WUGONG=26;
	public final static int ANIMATION_XIEZI=27;
	public final static int ANIMATION_XIEZIDAWANG_B=28;
	public final static int ANIMATION_XIEZIHULU=29;
	public final static int ANIMATION_XIEZIQILIN=30;
	public final static int ANIMATION_XIEZIXIONGMAO=31;
	public final static int ANIMATION_XUEGUAI=32;
	/**
	 * Last ANIMATION index, 33, so ANIMATION_NAME has 34 entries. A new animation added in the
	 * middle of the alphabet would renumber all entries after it.
	 */
	public final static int ANIMATION_YEZHU=33;
/**************************SOUND************************/
	public final static int SOUND_BAI_BOUNS_1=0;
	/**
	 * SOUND indices 0 to 91 select from SOUND_NAME, 92 entries. The file names mix ".ogg" and
	 * ".mp3", so each full name, extension included, is stored in the array.
	 */
	public final static int SOUND_BAI_BOUNS_2=1;
	public final static int SOUND_BAI_GAMESTART_1=2;
	public final static int SOUND_BAI_GAMESTART_2=3;
	public final static int SOUND_BAI_GAMESTART_3=4;
	public final static int SOUND_BAI_TEACH_1=5;
	public final static int SOUND_BAI_TEACH_2=6;
	public final static int SOUND_BAI_TEACH_3=7;
	/**
	 * SOUND_BG3 selects "bg3.mp3" and SOUND_BG4 selects "bg4.ogg". The two adjacent background
	 * entries use different formats, which matters to any code that treats the formats
	 * differently.
	 */
	public final static int SOUND_BG3=8;
	public final static int SOUND_BG4=9;

	/**
	 * The numbering runs on past the blank line without a gap: 10 follows 9, matching the next
	 * string "bossbg.mp3" in SOUND_NAME.
	 */
	public final static int SOUND_BOSSBG=10;
	public final static int SOUND_BOSSHURT=11;
	public final static int SOUND_BOSSITEM=12;
	/**
	 * Selects "bossKill.ogg", with a capital K, at 13.
	 */
	public final static int SOUND_BOSSKILL=13;
	/**
	 * Selects "bunengdaoxia.ogg". It sorts after "bossKill.ogg" and before "CG.mp3" in SOUND_NAME,
	 * so that array is also ordered alphabetically without regard to case.
	 */
	public final static int SOUND_BUNENGDAOXIA=14;
	public final static int SOUND_CG=15;
	public final static int SOUND_CHAOZAN=16;
	public final static int SOUND_COOL=17;
	/**
	 * DIE_ entries 18 to 23 have no DIE_TEACH_1. DIE_TEACH_2 takes 23 right after DIE_GAMESTART_2,
	 * so a suffix number does not predict an index.
	 */
	public final static int SOUND_DIE_BOUNS_1=18;
	public final static int SOUND_DIE_BOUNS_2=19;
	public final static int SOUND_DIE_BOUNS_3=20;
	public final static int SOUND_DIE_GAMESTART_1=21;
	public final static int SOUND_DIE_GAMESTART_2=22;
	public final static int SOUND_DIE_TEACH_2=23;
	public final static int SOUND_GAMEBG=24;
	public final static int SOUND_GONGXININ=25;
	public final static int SOUND_GUANKAKAISHI=26;
	public final static int SOUND_HAOBANG=27;
	public final static int SOUND_HONG_BOUNS_1=28;
	public final static int SOUND_HONG_BOUNS_2=29;
	public final static int SOUND_HONG_BOUNS_3=30;
	public final static int SOUND_HONG_GAMESTART_1=31;
	public final static int SOUND_HONG_GAMESTART_2=32;
	public final static int SOUND_HONG_TEACH_1=33;
	public final static int SOUND_HONG_TEACH_2=34;
	/**
	 * The constant keeps the file's spelling, "i_cosume_heart.ogg", at 35.
	 */
	public final static int SOUND_I_COSUME_HEART=35;
	public final static int SOUND_I_MAGNET=36;
	public final static int SOUND_I_RUSH=37;
	public final static int SOUND_I_SHELL_BREAK=38;
	public final static int SOUND_JELLY=39;
	public final static int SOUND_JINJIE=40;
	public final static int SOUND_MISSTION=41;
	public final static int SOUND_NICE=42;
	public final static int SOUND_OPENSYSTEM=43;
	public final static int SOUND_RENWUWANCHENG=44;
	/**
	 * The R_ entries 45 to 69 come after "renwuwancheng.ogg" (44), since "r_" sorts after "re"
	 * once '_' is compared with letters.
	 */
	public final static int SOUND_R_ALERT=45;
	public final static int SOUND_R_BONUS=46;
	public final static int SOUND_R_CH_DIE=47;
	public final static int SOUND_R_END_TUTORIAL=48;
	public final static int SOUND_R_GAME_OVER=49;
	public final static int SOUND_R_GET_FLYSTAR=50;
	public final static int SOUND_R_GET_ITEM=51;
	/**
	 * R_GET_STAR_01 to R_GET_STAR_06 are consecutive, 52 to 57, so a star number n from 1 to 6
	 * maps to SOUND_R_GET_STAR_01 + n - 1. For example, n = 4 gives 55, which is
	 * "r_get_star_04.ogg". This holds only while no entry is inserted among them.
	 */
	public final static int SOUND_R_GET_STAR_01=52;
	public final static int SOUND_R_GET_STAR_02=53;
	public final static int SOUND_R_GET_STAR_03=54;
	public final static int SOUND_R_GET_STAR_04=55;
	public final static int SOUND_R_GET_STAR_05=56;
	public final static int SOUND_R_GET_STAR_06=57;
	public final static int SOUND_R_GET_STAR_PET=58;
	public final static int SOUND_R_JUMP=59;
	public final static int SOUND_R_JUMP_BIG=60;
	public final static int SOUND_R_LANDING=61;
	public final static int SOUND_R_LANDING_BIG=62;
	public final static int SOUND_R_METEOR=63;
	public final static int SOUND_R_MONSTER_BREAK=64;
	public final static int SOUND_R_SCREEN_CLEAR=65;
	public final static int SOUND_R_SECOND_JUMP_BOY=66;
	public final static int SOUND_R_SECOND_JUMP_GIRL=67;
	public final static int SOUND_R_SPEEDUP=68;
	public final static int SOUND_R_SPRING=69;
	public final static int SOUND_SHE_BOUNS_1=70;
	public final static int SOUND_SHE_BOUNS_2=71;
	public final static int SOUND_SHE_BOUNS_3=72;
	public final static int SOUND_SHE_GAMESTART_1=73;
	public final static int SOUND_SHE_GAMESTART_2=74;
	/**
	 * SHE_TEACHT_1 and SHE_TEACHT_3 (75, 76) keep the "teacht" spelling of their files,
	 * "she_teacht_1.ogg" and "she_teacht_3.ogg", and no _2 lies between them.
	 */
	public final static int SOUND_SHE_TEACHT_1=75;
	public final static int SOUND_SHE_TEACHT_3=76;
	public final static int SOUND_SHUAIDAILE=77;
	public final static int SOUND_STAR1=78;
	public final static int SOUND_STAR2=79;
	public final static int SOUND_STAR3=80;
	public final static int SOUND_U_BUTTOM=81;
	public final static int SOUND_U_CANCEL=82;
	public final static int SOUND_U_GETPET=83;
	public final static int SOUND_U_LEVEL_UP=84;
	public final static int SOUND_XIE_BOUNS_1=85;
	public final static int SOUND_XIE_BOUNS_2=86;
	public final static int SOUND_XIE_BOUNS_3=87;
	public final static int SOUND_XIE_GAMESTART_1=88;
	public final static int SOUND_XIE_GAMESTART_2=89;
	public final static int SOUND_XIE_GAMESTART_3=90;
	/**
	 * Last SOUND index, 91, matching the 92nd entry "zan.ogg".
	 */
	public final static int SOUND_ZAN=91;
/**************************SPINE************************/
	public final static int SPINE_CG01=0;
	/**
	 * SPINE indices 0 to 13 select base names in SPINE_NAME. Those names have no extension, so the
	 * code that loads them supplies the suffix.
	 */
	public final static int SPINE_CG02=1;
	public final static int SPINE_CG03=2;
	public final static int SPINE_CG04=3;
	public final static int SPINE_HULUWA01=4;
	public final static int SPINE_QQQP=5;
	/**
	 * SPINE_SHEJING is 6, while ANIMATION_SHEJING is 21 and TEXTUREATLAS_SHEJING is 15. The same
	 * base name sits at a different index in each category, so one category's constant cannot
	 * stand in for another's.
	 */
	public final static int SPINE_SHEJING=6;
	public final static int SPINE_XIAOHUDIE=7;
	public final static int SPINE_XIAOHUDIEKX=8;
	public final static int SPINE_XIAOJINGANG=9;
	public final static int SPINE_XIEZIJING=10;
	/**
	 * ZQ entries 11 to 13 select "ZQhulu", "ZQqilin" and "ZQxiongmao". UIPARTICLE_ZQHULU and its
	 * two neighbours (108 to 110) select "ZQhulu.px" and so on in their own array, with different
	 * indices again.
	 */
	public final static int SPINE_ZQHULU=11;
	public final static int SPINE_ZQQILIN=12;
	/**
	 * Last SPINE index, 13, so SPINE_NAME has 14 entries.
	 */
	public final static int SPINE_ZQXIONGMAO=13;
/**************************TEXTUREATLAS************************/
	public final static int TEXTUREATLAS_BAOXIANG=0;
	/**
	 * TEXTUREATLAS indices 0 to 23 select base names without extension in TEXTUREATLAS_NAME.
	 * TEXTUREATLAS_PATH is the prefix for them.
	 */
	public final static int TEXTUREATLAS_CHUANSHANJIA=1;
	public final static int TEXTUREATLAS_CIWEI=2;
	public final static int TEXTUREATLAS_DAWA=3;
	/**
	 * Selects "gameparticle", all lowercase, while GAMEPARTICLE_PATH is "gameParticle/". These two
	 * strings differ in case.
	 */
	public final static int TEXTUREATLAS_GAMEPARTICLE=4;
	public final static int TEXTUREATLAS_HAMA=5;
	public final static int TEXTUREATLAS_HUDIE=6;
	/**
	 * HULU, QILIN (14) and XIONGMAO (21) are atlases of their own here, while in ANIMATION these
	 * words appear only as suffixes of combined names such as DAWAHULU.
	 */
	public final static int TEXTUREATLAS_HULU=7;
	public final static int TEXTUREATLAS_JINGANG=8;
	public final static int TEXTUREATLAS_JIUSELU=9;
	public final static int TEXTUREATLAS_JIUWEIHU=10;
	public final static int TEXTUREATLAS_MAOTOUYING=11;
	public final static int TEXTUREATLAS_MAPOBJECTS=12;
	public final static int TEXTUREATLAS_MIFENG=13;
	public final static int TEXTUREATLAS_QILIN=14;
	public final static int TEXTUREATLAS_SHEJING=15;
	public final static int TEXTUREATLAS_SHEJING_B=16;
	/**
	 * Selects "uiParticle". The blank line after it does not skip a number; TEXTUREATLAS_WUGONG
	 * continues at 18.
	 */
	public final static int TEXTUREATLAS_UIPARTICLE=17;

	public final static int TEXTUREATLAS_WUGONG=18;
	public final static int TEXTUREATLAS_XIEZI=19;
	public final static int TEXTUREATLAS_XIEZIDAWANG_B=20;
	public final static int TEXTUREATLAS_XIONGMAO=21;
	public final static int TEXTUREATLAS_XUEGUAI=22;
	/**
	 * Last TEXTUREATLAS index, 23, so TEXTUREATLAS_NAME has 24 entries.
	 */
	public final static int TEXTUREATLAS_YEZHU=23;
	
/**************************UIPARTICLE************************/
	public final static int UIPARTICLE_BLACKHOLE=0;
	/**
	 * UIPARTICLE indices 0 to 110 select from UIPARTICLE_NAME, 111 ".px" names, in the same
	 * alphabetical order without regard to case. UIPARTICLE_PATH is their prefix.
	 */
	public final static int UIPARTICLE_BLUEPOINTAPPEAR=1;
	public final static int UIPARTICLE_BOMBSTAR=2;
	public final static int UIPARTICLE_BOSSAPPEARS=3;
	public final static int UIPARTICLE_BOXOPEN_S=4;
	public final static int UIPARTICLE_CG=5;
	public final static int UIPARTICLE_CHAOZHILIBAO2=6;
	public final static int UIPARTICLE_CHENGJIU_JIESSUO=7;
	public final static int UIPARTICLE_DIANJIKAISHI=8;
	public final static int UIPARTICLE_JIAOXUEQUAN=9;
	public final static int UIPARTICLE_LIBAO_DIKUANG=10;
	public final static int UIPARTICLE_LIBAO_SALE=11;
	public final static int UIPARTICLE_LIBAO_SHANGCHENG=12;
	public final static int UIPARTICLE_LIBAO_TIYAN=13;
	public final static int UIPARTICLE_LIBAO_XIANSHIZHEKOU=14;
	public final static int UIPARTICLE_LOADING=15;
	/**
	 * Selects "logoNS.px"; the capital NS exists only in the file name.
	 */
	public final static int UIPARTICLE_LOGONS=16;
	public final static int UIPARTICLE_MAPSUO1=17;
	public final static int UIPARTICLE_MAPSUO2=18;
	public final static int UIPARTICLE_ORANGEPOINTAPPEAR=19;
	/**
	 * PK_ entries 20 to 32 map to "PK_..." names with mixed case inside, such as "PK_quanL.px"
	 * (27) and "PK_quanS.px" (28). Those two differ only in their last letter.
	 */
	public final static int UIPARTICLE_PK_FAGUANG=20;
	public final static int UIPARTICLE_PK_FENGMIAN=21;
	public final static int UIPARTICLE_PK_JIESUAN=22;
	public final static int UIPARTICLE_PK_JIESUANVS=23;
	public final static int UIPARTICLE_PK_JINRUPK=24;
	public final static int UIPARTICLE_PK_PKXINXI=25;
	public final static int UIPARTICLE_PK_PPCHENGGONG=26;
	public final static int UIPARTICLE_PK_QUANL=27;
	public final static int UIPARTICLE_PK_QUANS=28;
	public final static int UIPARTICLE_PK_SHENGLI=29;
	public final static int UIPARTICLE_PK_SHENGLI2=30;
	public final static int UIPARTICLE_PK_SOUSUO=31;
	public final static int UIPARTICLE_PK_TUHAOCHANG=32;
	public final static int UIPARTICLE_POINTHELO=33;
	public final static int UIPARTICLE_RANKUP=34;
	public final static int UIPARTICLE_REDPOINTAPPEAR=35;
	public final static int UIPARTICLE_RWHULUWA=36;
	public final static int UIPARTICLE_RWSHEJING=37;
	public final static int UIPARTICLE_RWXIAOHUDIE=38;
	public final static int UIPARTICLE_RWXIAOJINGANG=39;
	public final static int UIPARTICLE_RWXIEZIJING=40;
	public final static int UIPARTICLE_TOPA=41;
	public final static int UIPARTICLE_TOPB=42;
	public final static int UIPARTICLE_TOPC=43;
	/**
	 * UI40_ entries (44 to 46) come before UI_ANNIU_ (47) because '4' sorts before '_'.
	 */
	public final static int UIPARTICLE_UI40_JINJIE_DCBAS=44;
	public final static int UIPARTICLE_UI40_JINJIE_JINENG=45;
	public final static int UIPARTICLE_UI40_JINJIE_SHUZI=46;
	public final static int UIPARTICLE_UI_ANNIU_GOUMAI=47;
	public final static int UIPARTICLE_UI_ANNIU_JINJIE=48;
	public final static int UIPARTICLE_UI_ANNIU_JINJIE2=49;
	public final static int UIPARTICLE_UI_ANNIU_LINGQU=50;
	public final static int UIPARTICLE_UI_ANNIU_SHENGJI=51;
	public final static int UIPARTICLE_UI_ANNIU_ZUOQISHENGJI=52;
	public final static int UIPARTICLE_UI_BEGIN=53;
	public final static int UIPARTICLE_UI_BOXOPEN=54;
	public final static int UIPARTICLE_UI_BOXOPEN2=55;
	public final static int UIPARTICLE_UI_BUYLUCK=56;
	public final static int UIPARTICLE_UI_BUYPROP=57;
	public final static int UIPARTICLE_UI_CHONGWUBJ=58;
	public final static int UIPARTICLE_UI_CHONGWUDAN=59;
	public final static int UIPARTICLE_UI_DADITU_EFFECT004=60;
	public final static int UIPARTICLE_UI_DADITU_EFFECT005=61;
	public final static int UIPARTICLE_UI_DAZHUANPAN_DAIJI=62;
	public final static int UIPARTICLE_UI_DAZHUANPAN_HUODE=63;
	public final static int UIPARTICLE_UI_DAZHUANPAN_RUN=64;
	public final static int UIPARTICLE_UI_DEXING=65;
	public final static int UIPARTICLE_UI_FANHUI=66;
	public final static int UIPARTICLE_UI_GOUMAI=67;
	public final static int UIPARTICLE_UI_HAOHUALIBAO=68;
	public final static int UIPARTICLE_UI_HAOHUALIBAO1=69;
	public final static int UIPARTICLE_UI_JIAHAO=70;
	public final static int UIPARTICLE_UI_JINBI=71;
	public final static int UIPARTICLE_UI_JINJIE_DENGJIDCBA=72;
	public final static int UIPARTICLE_UI_JINJIE_DIANJI1=73;
	public final static int UIPARTICLE_UI_JINJIE_JIANTOU_L=74;
	public final static int UIPARTICLE_UI_JINJIE_JIANTOU_R=75;
	public final static int UIPARTICLE_UI_JINJIE_RENWU_BOOK=76;
	public final static int UIPARTICLE_UI_JUESE_CHUJI=77;
	public final static int UIPARTICLE_UI_KAISHIYX=78;
	public final static int UIPARTICLE_UI_LIBAO1=79;
	public final static int UIPARTICLE_UI_LIBAO2=80;
	public final static int UIPARTICLE_UI_LIJIGOUMAI=81;
	public final static int UIPARTICLE_UI_MAIN_JUQING=82;
	public final static int UIPARTICLE_UI_MAIN_TIAOZHAN=83;
	public final static int UIPARTICLE_UI_MEIRI_DUIHUAKUANG=84;
	public final static int UIPARTICLE_UI_MEIRI_LINQUJIANGLI=85;
	public final static int UIPARTICLE_UI_RENWUSHUAXIN=86;
	public final static int UIPARTICLE_UI_SCORE=87;
	public final static int UIPARTICLE_UI_SHANDIAN=88;
	public final static int UIPARTICLE_UI_SHANGCHENG=89;
	public final static int UIPARTICLE_UI_SHENGJI=90;
	public final static int UIPARTICLE_UI_SHENGJILV=91;
	public final static int UIPARTICLE_UI_SHENGJIY=92;
	public final static int UIPARTICLE_UI_SHUIJING=93;
	/**
	 * SUO1O and SUO2O (94, 95) select "ui_suo1O.px" and "ui_suo2O.px". The last character is a
	 * capital letter O, copied as is into the constant.
	 */
	public final static int UIPARTICLE_UI_SUO1O=94;
	public final static int UIPARTICLE_UI_SUO2O=95;
	public final static int UIPARTICLE_UI_XINWEIBA=96;
	public final static int UIPARTICLE_UI_XUANZHEMOSHI_ANNIU01=97;
	public final static int UIPARTICLE_UI_XUANZHEMOSHI_ANNIU02=98;
	/**
	 * XUNBAO entries 99 to 104 follow character order: "ui_xunbao", "ui_xunbao1", "ui_xunbao10",
	 * "ui_xunbao10_standby", "ui_xunbao1_standby", "ui_xunbao2". XUNBAO10_STANDBY (102) comes
	 * before XUNBAO1_STANDBY (103) because '0' sorts before '_'.
	 */
	public final static int UIPARTICLE_UI_XUNBAO=99;
	public final static int UIPARTICLE_UI_XUNBAO1=100;
	public final static int UIPARTICLE_UI_XUNBAO10=101;
	public final static int UIPARTICLE_UI_XUNBAO10_STANDBY=102;
	public final static int UIPARTICLE_UI_XUNBAO1_STANDBY=103;
	public final static int UIPARTICLE_UI_XUNBAO2=104;
	public final static int UIPARTICLE_UI_YIXUANZE=105;
	public final static int UIPARTICLE_YUN_DAIJI=106;
	public final static int UIPARTICLE_YUN_SANKAI=107;
	public final static int UIPARTICLE_ZQHULU=108;
	public final static int UIPARTICLE_ZQQILIN=109;
	/**
	 * Last UIPARTICLE index, 110, so UIPARTICLE_NAME has 111 entries.
	 */
	public final static int UIPARTICLE_ZQXIONGMAO=110;
	
/**************************PACKPIXMAP************************/
	public static final int PACK_ACTIVEVALUE			=0;
	/**
	 * PACK indices 0 to 37 are row numbers in packNameStr, not indices into a name array.
	 * packNameStr[PACK_BG1] is {"4", "7", "bg1"}, which covers IMG 4 to 6, that is IMG_BGA0 to
	 * IMG_BGA2.
	 */
	public static final int PACK_BG1			=1;
	public static final int PACK_BG2			=2;
	public static final int PACK_BG3			=3;
	public static final int PACK_BG4			=4;
	public static final int PACK_BG5			=5;
	public static final int PACK_BG6			=6;
	public static final int PACK_BG7			=7;
	public static final int PACK_BG8			=8;
	/**
	 * Row 9 of packNameStr is {"28", "30", "bgsky"}, which covers only IMG_BGSKY0 (28) and
	 * IMG_BGSKY1 (29). The end value 30 is exclusive.
	 */
	public static final int PACK_BGSKY			=9;
	public static final int PACK_BIGMAP			=10;
	public static final int PACK_BUTTON			=11;
	public static final int PACK_CHARACTER			=12;
	public static final int PACK_COVER			=13;
	public static final int PACK_EQUIPMENT			=14;
	public static final int PACK_GIFT			=15;
	public static final int PACK_HEAD			=16;
	public static final int PACK_HELPANDABOUT			=17;
	/**
	 * Row 18 is {"375", "379", "jchd"}, which covers IMG_JCHD0 to IMG_JCHD3.
	 */
	public static final int PACK_JCHD			=18;
	public static final int PACK_LUCKDRAW			=19;
	public static final int PACK_MAININTERFACE			=20;
	public static final int PACK_MEDAL			=21;
	public static final int PACK_NOTICE			=22;
	public static final int PACK_NUMBER			=23;
	public static final int PACK_PET			=24;
	/**
	 * PACK_PK (25) and PACK_PK_CKXX (26) are separate rows. The pk row ends at 483, where the
	 * pk_ckxx row starts, so the IMG_PK_CKXX images do not belong to the pk pack.
	 */
	public static final int PACK_PK			=25;
	public static final int PACK_PK_CKXX			=26;
	/**
	 * Row 27 is {"487", "530", "public"}, which covers 43 images. The last of them, 529, is
	 * IMG_SUO, "suo.png", whose name does not start with "public".
	 */
	public static final int PACK_PUBLIC			=27;
	public static final int PACK_RANKINGLIST			=28;
	public static final int PACK_RESURRECTION			=29;
	public static final int PACK_SETTLEMENT			=30;
	public static final int PACK_SHOP			=31;
	public static final int PACK_SIGNIN			=32;
	public static final int PACK_STATUSBAR			=33;
	public static final int PACK_TASK			=34;
	public static final int PACK_TEACH			=35;
	public static final int PACK_TREASUREHUNT			=36;
	/**
	 * Last PACK index, 37, matching packNameStr's 38 rows. Its row ends at 761, so IMG indices
	 * from 761 upward fall in no pack.
	 */
	public static final int PACK_TURNTABLE			=37;

/**************************IMAGE************************/
	public static final int IMG_ACTIVEVALUE1		=0;
	/**
	 * IMG indices select entries in imageNameStr. ACTIVEVALUE uses suffixes 1, 2, 4 and 5 at
	 * indices 0 to 3, so suffix and index differ (IMG_ACTIVEVALUE4 is 2). These four form
	 * packNameStr's first row {"0", "4", "activeValue"}.
	 */
	public static final int IMG_ACTIVEVALUE2		=1;
	public static final int IMG_ACTIVEVALUE4		=2;
	public static final int IMG_ACTIVEVALUE5		=3;
	/**
	 * Background images come in threes, A0 to A2 through H0 to H2 (4 to 27). bg1 to bg8 map to
	 * letters a to h, for example bg6 covers 19 to 21, which is IMG_BGF0 to IMG_BGF2. The pack
	 * rows are labelled bg1 to bg8 while the file names use bga to bgh.
	 */
	public static final int IMG_BGA0		=4;
	public static final int IMG_BGA1		=5;
	public static final int IMG_BGA2		=6;
	public static final int IMG_BGB0		=7;
	public static final int IMG_BGB1		=8;
	public static final int IMG_BGB2		=9;
	public static final int IMG_BGC0		=10;
	public static final int IMG_BGC1		=11;
	public static final int IMG_BGC2		=12;
	public static final int IMG_BGD0		=13;
	public static final int IMG_BGD1		=14;
	public static final int IMG_BGD2		=15;
	public static final int IMG_BGE0		=16;
	public static final int IMG_BGE1		=17;
	public static final int IMG_BGE2		=18;
	public static final int IMG_BGF0		=19;
	public static final int IMG_BGF1		=20;
	public static final int IMG_BGF2		=21;
	public static final int IMG_BGG0		=22;
	public static final int IMG_BGG1		=23;
	public static final int IMG_BGG2		=24;
	public static final int IMG_BGH0		=25;
	public static final int IMG_BGH1		=26;
	public static final int IMG_BGH2		=27;
	public static final int IMG_BGSKY0		=28;
	public static final int IMG_BGSKY1		=29;
	/**
	 * BIGMAP 30 to 47 follows character order, 0, 1, 10 to 17, then 2 to 9. So IMG_BIGMAP2 is 40,
	 * not 32, and a suffix cannot be turned into an index by adding an offset.
	 */
	public static final int IMG_BIGMAP0		=30;
	public static final int IMG_BIGMAP1		=31;
	public static final int IMG_BIGMAP10		=32;
	public static final int IMG_BIGMAP11		=33;
	public static final int IMG_BIGMAP12		=34;
	public static final int IMG_BIGMAP13		=35;
	public static final int IMG_BIGMAP14		=36;
	public static final int IMG_BIGMAP15		=37;
	public static final int IMG_BIGMAP16		=38;
	public static final int IMG_BIGMAP17		=39;
	public static final int IMG_BIGMAP2		=40;
	public static final int IMG_BIGMAP3		=41;
	public static final int IMG_BIGMAP4		=42;
	public static final int IMG_BIGMAP5		=43;
	public static final int IMG_BIGMAP6		=44;
	public static final int IMG_BIGMAP7		=45;
	public static final int IMG_BIGMAP8		=46;
	public static final int IMG_BIGMAP9		=47;
	/**
	 * BUTTON covers 48 to 105 (58 images), the pack row {"48", "106", "button"}, in the same
	 * character order. For example, IMG_BUTTON2 is 60, after BUTTON19 at 59.
	 */
	public static final int IMG_BUTTON0		=48;
	public static final int IMG_BUTTON1		=49;
	public static final int IMG_BUTTON10		=50;
	public static final int IMG_BUTTON11		=51;
	public static final int IMG_BUTTON12		=52;
	public static final int IMG_BUTTON13		=53;
	public static final int IMG_BUTTON14		=54;
	public static final int IMG_BUTTON15		=55;
	public static final int IMG_BUTTON16		=56;
	public static final int IMG_BUTTON17		=57;
	public static final int IMG_BUTTON18		=58;
	public static final int IMG_BUTTON19		=59;
	public static final int IMG_BUTTON2		=60;
	public static final int IMG_BUTTON20		=61;
	public static final int IMG_BUTTON21		=62;
	public static final int IMG_BUTTON22		=63;
	public static final int IMG_BUTTON23		=64;
	public static final int IMG_BUTTON24		=65;
	public static final int IMG_BUTTON25		=66;
	public static final int IMG_BUTTON26		=67;
	public static final int IMG_BUTTON27		=68;
	/**
	 * Suffix numbers are not consecutive. BUTTON29 takes 69 right after BUTTON27's 68, and
	 * BUTTON52 (94) follows BUTTON50 (93). Indices stay dense, so a suffix number says nothing
	 * certain about a position.
	 */
	public static final int IMG_BUTTON29		=69;
	public static final int IMG_BUTTON3		=70;
	public static final int IMG_BUTTON30		=71;
	public static final int IMG_BUTTON31		=72;
	public static final int IMG_BUTTON32		=73;
	public static final int IMG_BUTTON33		=74;
	public static final int IMG_BUTTON34		=75;
	public static final int IMG_BUTTON35		=76;
	public static final int IMG_BUTTON36		=77;
	public static final int IMG_BUTTON37		=78;
	public static final int IMG_BUTTON38		=79;
	public static final int IMG_BUTTON39		=80;
	public static final int IMG_BUTTON4		=81;
	public static final int IMG_BUTTON40		=82;
	public static final int IMG_BUTTON41		=83;
	public static final int IMG_BUTTON42		=84;
	public static final int IMG_BUTTON43		=85;
	public static final int IMG_BUTTON44		=86;
	public static final int IMG_BUTTON45		=87;
	public static final int IMG_BUTTON46		=88;
	public static final int IMG_BUTTON47		=89;
	public static final int IMG_BUTTON48		=90;
	public static final int IMG_BUTTON49		=91;
	public static final int IMG_BUTTON5		=92;
	public static final int IMG_BUTTON50		=93;
	public static final int IMG_BUTTON52		=94;
	public static final int IMG_BUTTON53		=95;
	public static final int IMG_BUTTON54		=96;
	public static final int IMG_BUTTON55		=97;
	public static final int IMG_BUTTON56		=98;
	public static final int IMG_BUTTON57		=99;
	public static final int IMG_BUTTON58		=100;
	public static final int IMG_BUTTON59		=101;
	public static final int IMG_BUTTON6		=102;
	public static final int IMG_BUTTON7		=103;
	public static final int IMG_BUTTON8		=104;
	public static final int IMG_BUTTON9		=105;
	/**
	 * CHARACTER covers 106 to 222 (117 images), the row {"106", "223", "character"}. Names mix
	 * digit-only suffixes ("character100.png") with letter suffixes ("character10a.png"), and the
	 * digit-only ones sort first (103 before 10A).
	 */
	public static final int IMG_CHARACTER100		=106;
	public static final int IMG_CHARACTER101		=107;
	public static final int IMG_CHARACTER102		=108;
	public static final int IMG_CHARACTER103		=109;
	public static final int IMG_CHARACTER10A		=110;
	public static final int IMG_CHARACTER10B		=111;
	public static final int IMG_CHARACTER111		=112;
	public static final int IMG_CHARACTER112		=113;
	public static final int IMG_CHARACTER113		=114;
	public static final int IMG_CHARACTER114		=115;
	public static final int IMG_CHARACTER115		=116;
	public static final int IMG_CHARACTER116		=117;
	public static final int IMG_CHARACTER117		=118;
	public static final int IMG_CHARACTER118		=119;
	public static final int IMG_CHARACTER119		=120;
	public static final int IMG_CHARACTER11A		=121;
	public static final int IMG_CHARACTER11B		=122;
	public static final int IMG_CHARACTER120		=123;
	public static final int IMG_CHARACTER121		=124;
	public static final int IMG_CHARACTER122		=125;
	public static final int IMG_CHARACTER123		=126;
	public static final int IMG_CHARACTER124		=127;
	public static final int IMG_CHARACTER125		=128;
	public static final int IMG_CHARACTER126		=129;
	public static final int IMG_CHARACTER127		=130;
	public static final int IMG_CHARACTER128		=131;
	public static final int IMG_CHARACTER129		=132;
	public static final int IMG_CHARACTER12A		=133;
	public static final int IMG_CHARACTER12B		=134;
	public static final int IMG_CHARACTER130		=135;
	public static final int IMG_CHARACTER131		=136;
	public static final int IMG_CHARACTER132		=137;
	public static final int IMG_CHARACTER133		=138;
	public static final int IMG_CHARACTER134		=139;
	public static final int IMG_CHARACTER135		=140;
	public static final int IMG_CHARACTER136		=141;
	public static final int IMG_CHARACTER137		=142;
	public static final int IMG_CHARACTER138		=143;
	public static final int IMG_CHARACTER139		=144;
	public static final int IMG_CHARACTER13A		=145;
	public static final int IMG_CHARACTER13B		=146;
	public static final int IMG_CHARACTER140		=147;
	public static final int IMG_CHARACTER141		=148;
	public static final int IMG_CHARACTER142		=149;
	public static final int IMG_CHARACTER143		=150;
	public static final int IMG_CHARACTER144		=151;
	public static final int IMG_CHARACTER145		=152;
	public static final int IMG_CHARACTER146		=153;
	public static final int IMG_CHARACTER14A		=154;
	public static final int IMG_CHARACTER14B		=155;
	public static final int IMG_CHARACTER153		=156;
	public static final int IMG_CHARACTER154		=157;
	public static final int IMG_CHARACTER155		=158;
	public static final int IMG_CHARACTER156		=159;
	public static final int IMG_CHARACTER157		=160;
	public static final int IMG_CHARACTER158		=161;
	public static final int IMG_CHARACTER159		=162;
	public static final int IMG_CHARACTER15A		=163;
	public static final int IMG_CHARACTER15B		=164;
	public static final int IMG_CHARACTER160		=165;
	public static final int IMG_CHARACTER161		=166;
	public static final int IMG_CHARACTER162		=167;
	public static final int IMG_CHARACTER163		=168;
	public static final int IMG_CHARACTER164		=169;
	public static final int IMG_CHARACTER165		=170;
	public static final int IMG_CHARACTER166		=171;
	public static final int IMG_CHARACTER167		=172;
	public static final int IMG_CHARACTER168		=173;
	public static final int IMG_CHARACTER169		=174;
	public static final int IMG_CHARACTER16A		=175;
	public static final int IMG_CHARACTER16B		=176;
	public static final int IMG_CHARACTER170		=177;
	public static final int IMG_CHARACTER171		=178;
	public static final int IMG_CHARACTER172		=179;
	public static final int IMG_CHARACTER173		=180;
	public static final int IMG_CHARACTER17A		=181;
	public static final int IMG_CHARACTER17B		=182;
	public static final int IMG_CHARACTER18A		=183;
	public static final int IMG_CHARACTER18B		=184;
	public static final int IMG_CHARACTER19A		=185;
	public static final int IMG_CHARACTER19B		=186;
	/**
	 * CHARACTER1A and 1B take 187 and 188, after 19B (186), because "1a" sorts after "19".
	 * Single-digit characters come late in the list.
	 */
	public static final int IMG_CHARACTER1A		=187;
	public static final int IMG_CHARACTER1B		=188;
	public static final int IMG_CHARACTER20A		=189;
	public static final int IMG_CHARACTER20B		=190;
	public static final int IMG_CHARACTER21A		=191;
	public static final int IMG_CHARACTER21B		=192;
	public static final int IMG_CHARACTER22A		=193;
	public static final int IMG_CHARACTER22B		=194;
	public static final int IMG_CHARACTER2A		=195;
	public static final int IMG_CHARACTER2B		=196;
	public static final int IMG_CHARACTER3A		=197;
	public static final int IMG_CHARACTER3B		=198;
	public static final int IMG_CHARACTER4A		=199;
	public static final int IMG_CHARACTER4B		=200;
	public static final int IMG_CHARACTER5A		=201;
	public static final int IMG_CHARACTER5B		=202;
	public static final int IMG_CHARACTER6A		=203;
	public static final int IMG_CHARACTER6B		=204;
	public static final int IMG_CHARACTER7A		=205;
	public static final int IMG_CHARACTER7B		=206;
	/**
	 * CHARACTER88 and 89 (207, 208) come before 8A and 8B (209, 210), and 90 to 99 come before 9A
	 * and 9B. Digits sort before letters in this ordering.
	 */
	public static final int IMG_CHARACTER88		=207;
	public static final int IMG_CHARACTER89		=208;
	public static final int IMG_CHARACTER8A		=209;
	public static final int IMG_CHARACTER8B		=210;
	public static final int IMG_CHARACTER90		=211;
	public static final int IMG_CHARACTER91		=212;
	public static final int IMG_CHARACTER92		=213;
	public static final int IMG_CHARACTER93		=214;
	public static final int IMG_CHARACTER94		=215;
	public static final int IMG_CHARACTER95		=216;
	public static final int IMG_CHARACTER96		=217;
	public static final int IMG_CHARACTER97		=218;
	public static final int IMG_CHARACTER98		=219;
	public static final int IMG_CHARACTER99		=220;
	public static final int IMG_CHARACTER9A		=221;
	public static final int IMG_CHARACTER9B		=222;
	/**
	 * COVER has three images at 223 to 225, with suffixes 0, 1 and 3. These form the cover row
	 * {"223", "226", "cover"}.
	 */
	public static final int IMG_COVER0		=223;
	public static final int IMG_COVER1		=224;
	public static final int IMG_COVER3		=225;
	/**
	 * EQUIPMENT covers 226 to 287 (62 images), the row {"226", "288", "equipment"}, in character
	 * order. For example, IMG_EQUIPMENT2 is 238.
	 */
	public static final int IMG_EQUIPMENT0		=226;
	public static final int IMG_EQUIPMENT1		=227;
	public static final int IMG_EQUIPMENT10		=228;
	public static final int IMG_EQUIPMENT11		=229;
	public static final int IMG_EQUIPMENT12		=230;
	public static final int IMG_EQUIPMENT13		=231;
	public static final int IMG_EQUIPMENT14		=232;
	public static final int IMG_EQUIPMENT15		=233;
	public static final int IMG_EQUIPMENT16		=234;
	public static final int IMG_EQUIPMENT17		=235;
	public static final int IMG_EQUIPMENT18		=236;
	public static final int IMG_EQUIPMENT19		=237;
	public static final int IMG_EQUIPMENT2		=238;
	public static final int IMG_EQUIPMENT20		=239;
	public static final int IMG_EQUIPMENT21		=240;
	public static final int IMG_EQUIPMENT22		=241;
	public static final int IMG_EQUIPMENT23		=242;
	public static final int IMG_EQUIPMENT24		=243;
	public static final int IMG_EQUIPMENT25		=244;
	public static final int IMG_EQUIPMENT26		=245;
	public static final int IMG_EQUIPMENT27		=246;
	public static final int IMG_EQUIPMENT28		=247;
	public static final int IMG_EQUIPMENT29		=248;
	public static final int IMG_EQUIPMENT3		=249;
	public static final int IMG_EQUIPMENT30		=250;
	public static final int IMG_EQUIPMENT31		=251;
	public static final int IMG_EQUIPMENT32		=252;
	public static final int IMG_EQUIPMENT33		=253;
	public static final int IMG_EQUIPMENT34		=254;
	public static final int IMG_EQUIPMENT35		=255;
	public static final int IMG_EQUIPMENT36		=256;
	public static final int IMG_EQUIPMENT37		=257;
	public static final int IMG_EQUIPMENT38		=258;
	public static final int IMG_EQUIPMENT39		=259;
	public static final int IMG_EQUIPMENT4		=260;
	public static final int IMG_EQUIPMENT40		=261;
	public static final int IMG_EQUIPMENT41		=262;
	public static final int IMG_EQUIPMENT42		=263;
	public static final int IMG_EQUIPMENT43		=264;
	public static final int IMG_EQUIPMENT44		=265;
	public static final int IMG_EQUIPMENT45		=266;
	public static final int IMG_EQUIPMENT46		=267;
	public static final int IMG_EQUIPMENT47		=268;
	public static final int IMG_EQUIPMENT48		=269;
	public static final int IMG_EQUIPMENT49		=270;
	public static final int IMG_EQUIPMENT5		=271;
	public static final int IMG_EQUIPMENT50		=272;
	public static final int IMG_EQUIPMENT51		=273;
	public static final int IMG_EQUIPMENT52		=274;
	public static final int IMG_EQUIPMENT53		=275;
	public static final int IMG_EQUIPMENT54		=276;
	public static final int IMG_EQUIPMENT55		=277;
	public static final int IMG_EQUIPMENT56		=278;
	public static final int IMG_EQUIPMENT57		=279;
	public static final int IMG_EQUIPMENT58		=280;
	public static final int IMG_EQUIPMENT59		=281;
	public static final int IMG_EQUIPMENT6		=282;
	public static final int IMG_EQUIPMENT60		=283;
	public static final int IMG_EQUIPMENT61		=284;
	public static final int IMG_EQUIPMENT7		=285;
	public static final int IMG_EQUIPMENT8		=286;
	public static final int IMG_EQUIPMENT9		=287;
	/**
	 * GIFT covers 288 to 342 (55 images), the row {"288", "343", "gift"}. Suffixes skip some
	 * numbers: 41 is followed by 44, 46, then 47 to 49, 51 onward. Adding one in a skipped slot
	 * would renumber every later IMG constant.
	 */
	public static final int IMG_GIFT0		=288;
	public static final int IMG_GIFT1		=289;
	public static final int IMG_GIFT10		=290;
	public static final int IMG_GIFT11		=291;
	public static final int IMG_GIFT12		=292;
	public static final int IMG_GIFT13		=293;
	public static final int IMG_GIFT14		=294;
	public static final int IMG_GIFT15		=295;
	public static final int IMG_GIFT16		=296;
	public static final int IMG_GIFT17		=297;
	public static final int IMG_GIFT18		=298;
	public static final int IMG_GIFT19		=299;
	public static final int IMG_GIFT2		=300;
	public static final int IMG_GIFT20		=301;
	public static final int IMG_GIFT21		=302;
	public static final int IMG_GIFT22		=303;
	public static final int IMG_GIFT23		=304;
	public static final int IMG_GIFT24		=305;
	public static final int IMG_GIFT25		=306;
	public static final int IMG_GIFT26		=307;
	public static final int IMG_GIFT27		=308;
	public static final int IMG_GIFT28		=309;
	public static final int IMG_GIFT29		=310;
	public static final int IMG_GIFT3		=311;
	public static final int IMG_GIFT30		=312;
	public static final int IMG_GIFT31		=313;
	public static final int IMG_GIFT32		=314;
	public static final int IMG_GIFT33		=315;
	public static final int IMG_GIFT34		=316;
	public static final int IMG_GIFT35		=317;
	public static final int IMG_GIFT36		=318;
	public static final int IMG_GIFT37		=319;
	public static final int IMG_GIFT38		=320;
	public static final int IMG_GIFT39		=321;
	public static final int IMG_GIFT4		=322;
	public static final int IMG_GIFT40		=323;
	public static final int IMG_GIFT41		=324;
	public static final int IMG_GIFT44		=325;
	public static final int IMG_GIFT46		=326;
	public static final int IMG_GIFT47		=327;
	public static final int IMG_GIFT48		=328;
	public static final int IMG_GIFT49		=329;
	public static final int IMG_GIFT5		=330;
	public static final int IMG_GIFT51		=331;
	public static final int IMG_GIFT52		=332;
	public static final int IMG_GIFT53		=333;
	public static final int IMG_GIFT54		=334;
	public static final int IMG_GIFT55		=335;
	public static final int IMG_GIFT56		=336;
	public static final int IMG_GIFT57		=337;
	public static final int IMG_GIFT58		=338;
	public static final int IMG_GIFT6		=339;
	public static final int IMG_GIFT7		=340;
	public static final int IMG_GIFT8		=341;
	public static final int IMG_GIFT9		=342;
	/**
	 * HEAD covers 343 to 356 (14 images), the row {"343", "357", "head"}. IMG_HEAD2 is 349, after
	 * HEAD10 to HEAD13.
	 */
	public static final int IMG_HEAD0		=343;
	public static final int IMG_HEAD1		=344;
	public static final int IMG_HEAD10		=345;
	public static final int IMG_HEAD11		=346;
	public static final int IMG_HEAD12		=347;
	public static final int IMG_HEAD13		=348;
	public static final int IMG_HEAD2		=349;
	public static final int IMG_HEAD3		=350;
	public static final int IMG_HEAD4		=351;
	public static final int IMG_HEAD5		=352;
	public static final int IMG_HEAD6		=353;
	public static final int IMG_HEAD7		=354;
	public static final int IMG_HEAD8		=355;
	public static final int IMG_HEAD9		=356;
	/**
	 * HELPANDABOUT covers 357 to 374, the row {"357", "375", "helpAndAbout"}. The file names use
	 * the camel case "helpAndAbout".
	 */
	public static final int IMG_HELPANDABOUT0		=357;
	public static final int IMG_HELPANDABOUT1		=358;
	public static final int IMG_HELPANDABOUT10		=359;
	public static final int IMG_HELPANDABOUT11		=360;
	public static final int IMG_HELPANDABOUT12		=361;
	public static final int IMG_HELPANDABOUT13		=362;
	public static final int IMG_HELPANDABOUT14		=363;
	public static final int IMG_HELPANDABOUT15		=364;
	public static final int IMG_HELPANDABOUT16		=365;
	public static final int IMG_HELPANDABOUT17		=366;
	public static final int IMG_HELPANDABOUT2		=367;
	public static final int IMG_HELPANDABOUT3		=368;
	public static final int IMG_HELPANDABOUT4		=369;
	public static final int IMG_HELPANDABOUT5		=370;
	public static final int IMG_HELPANDABOUT6		=371;
	public static final int IMG_HELPANDABOUT7		=372;
	public static final int IMG_HELPANDABOUT8		=373;
	public static final int IMG_HELPANDABOUT9		=374;
	public static final int IMG_JCHD0		=375;
	public static final int IMG_JCHD1		=376;
	public static final int IMG_JCHD2		=377;
	public static final int IMG_JCHD3		=378;
	/**
	 * LUCKDRAW covers 379 to 393, the row {"379", "394", "lucKDraw"}. The capital K in "lucKDraw"
	 * appears in both the row label and the file names, for example "lucKDraw0.png". Suffixes jump
	 * from 1 to 14, so IMG_LUCKDRAW2 is 387.
	 */
	public static final int IMG_LUCKDRAW0		=379;
	public static final int IMG_LUCKDRAW1		=380;
	public static final int IMG_LUCKDRAW14		=381;
	public static final int IMG_LUCKDRAW15		=382;
	public static final int IMG_LUCKDRAW16		=383;
	public static final int IMG_LUCKDRAW17		=384;
	public static final int IMG_LUCKDRAW18		=385;
	public static final int IMG_LUCKDRAW19		=386;
	public static final int IMG_LUCKDRAW2		=387;
	public static final int IMG_LUCKDRAW20		=388;
	public static final int IMG_LUCKDRAW21		=389;
	public static final int IMG_LUCKDRAW22		=390;
	public static final int IMG_LUCKDRAW23		=391;
	public static final int IMG_LUCKDRAW24		=392;
	public static final int IMG_LUCKDRAW25		=393;
	/**
	 * MAININTERFACE covers 394 to 408, the row {"394", "409", "mainInterface"}.
	 */
	public static final int IMG_MAININTERFACE0		=394;
	public static final int IMG_MAININTERFACE1		=395;
	public static final int IMG_MAININTERFACE10		=396;
	public static final int IMG_MAININTERFACE11		=397;
	public static final int IMG_MAININTERFACE12		=398;
	public static final int IMG_MAININTERFACE13		=399;
	public static final int IMG_MAININTERFACE14		=400;
	public static final int IMG_MAININTERFACE2		=401;
	public static final int IMG_MAININTERFACE3		=402;
	public static final int IMG_MAININTERFACE4		=403;
	public static final int IMG_MAININTERFACE5		=404;
	public static final int IMG_MAININTERFACE6		=405;
	public static final int IMG_MAININTERFACE7		=406;
	public static final int IMG_MAININTERFACE8		=407;
	public static final int IMG_MAININTERFACE9		=408;
	/**
	 * MEDAL covers 409 to 420, and NOTICE after it covers 421 to 425. Their rows are {"409",
	 * "421", "medal"} and {"421", "426", "notice"}.
	 */
	public static final int IMG_MEDAL0		=409;
	public static final int IMG_MEDAL1		=410;
	public static final int IMG_MEDAL10		=411;
	public static final int IMG_MEDAL11		=412;
	public static final int IMG_MEDAL2		=413;
	public static final int IMG_MEDAL3		=414;
	public static final int IMG_MEDAL4		=415;
	public static final int IMG_MEDAL5		=416;
	public static final int IMG_MEDAL6		=417;
	public static final int IMG_MEDAL7		=418;
	public static final int IMG_MEDAL8		=419;
	public static final int IMG_MEDAL9		=420;
	public static final int IMG_NOTICE0		=421;
	public static final int IMG_NOTICE1		=422;
	public static final int IMG_NOTICE2		=423;
	public static final int IMG_NOTICE3		=424;
	public static final int IMG_NOTICE4		=425;
	/**
	 * NUMBER covers 426 to 446 (21 images), the row {"426", "447", "number"}. IMG_NUMBER2 is 438,
	 * not 428, so a digit cannot be mapped to its image by adding it to IMG_NUMBER0.
	 */
	public static final int IMG_NUMBER0		=426;
	public static final int IMG_NUMBER1		=427;
	public static final int IMG_NUMBER10		=428;
	public static final int IMG_NUMBER11		=429;
	public static final int IMG_NUMBER12		=430;
	public static final int IMG_NUMBER13		=431;
	public static final int IMG_NUMBER14		=432;
	public static final int IMG_NUMBER15		=433;
	public static final int IMG_NUMBER16		=434;
	public static final int IMG_NUMBER17		=435;
	public static final int IMG_NUMBER18		=436;
	public static final int IMG_NUMBER19		=437;
	public static final int IMG_NUMBER2		=438;
	public static final int IMG_NUMBER20		=439;
	public static final int IMG_NUMBER3		=440;
	public static final int IMG_NUMBER4		=441;
	public static final int IMG_NUMBER5		=442;
	public static final int IMG_NUMBER6		=443;
	public static final int IMG_NUMBER7		=444;
	public static final int IMG_NUMBER8		=445;
	public static final int IMG_NUMBER9		=446;
	/**
	 * PET covers 447 to 475 (29 images), the row {"447", "476", "pet"}.
	 */
	public static final int IMG_PET0		=447;
	public static final int IMG_PET1		=448;
	public static final int IMG_PET10		=449;
	public static final int IMG_PET11		=450;
	public static final int IMG_PET12		=451;
	public static final int IMG_PET13		=452;
	public static final int IMG_PET14		=453;
	public static final int IMG_PET15		=454;
	public static final int IMG_PET16		=455;
	public static final int IMG_PET17		=456;
	public static final int IMG_PET18		=457;
	public static final int IMG_PET19		=458;
	public static final int IMG_PET2		=459;
	public static final int IMG_PET20		=460;
	public static final int IMG_PET21		=461;
	public static final int IMG_PET22		=462;
	public static final int IMG_PET23		=463;
	public static final int IMG_PET24		=464;
	public static final int IMG_PET25		=465;
	public static final int IMG_PET26		=466;
	public static final int IMG_PET27		=467;
	public static final int IMG_PET28		=468;
	public static final int IMG_PET3		=469;
	public static final int IMG_PET4		=470;
	public static final int IMG_PET5		=471;
	public static final int IMG_PET6		=472;
	public static final int IMG_PET7		=473;
	public static final int IMG_PET8		=474;
	public static final int IMG_PET9		=475;
	/**
	 * PK covers 476 to 482, the row {"476", "483", "pk"}. PK_CKXX follows at 483 to 486 under its
	 * own row.
	 */
	public static final int IMG_PK0		=476;
	public static final int IMG_PK1		=477;
	public static final int IMG_PK2		=478;
	public static final int IMG_PK3		=479;
	public static final int IMG_PK4		=480;
	public static final int IMG_PK5		=481;
	public static final int IMG_PK6		=482;
	public static final int IMG_PK_CKXX0		=483;
	public static final int IMG_PK_CKXX1		=484;
	public static final int IMG_PK_CKXX2		=485;
	public static final int IMG_PK_CKXX3		=486;
	/**
	 * PUBLIC covers 487 to 528 in character order. Its pack row extends one index further to take
	 * in IMG_SUO.
	 */
	public static final int IMG_PUBLIC0		=487;
	public static final int IMG_PUBLIC1		=488;
	public static final int IMG_PUBLIC10		=489;
	public static final int IMG_PUBLIC11		=490;
	public static final int IMG_PUBLIC12		=491;
	public static final int IMG_PUBLIC13		=492;
	public static final int IMG_PUBLIC14		=493;
	public static final int IMG_PUBLIC15		=494;
	public static final int IMG_PUBLIC16		=495;
	public static final int IMG_PUBLIC17		=496;
	public static final int IMG_PUBLIC18		=497;
	public static final int IMG_PUBLIC19		=498;
	public static final int IMG_PUBLIC2		=499;
	public static final int IMG_PUBLIC20		=500;
	public static final int IMG_PUBLIC21		=501;
	public static final int IMG_PUBLIC22		=502;
	public static final int IMG_PUBLIC23		=503;
	public static final int IMG_PUBLIC24		=504;
	public static final int IMG_PUBLIC25		=505;
	public static final int IMG_PUBLIC26		=506;
	public static final int IMG_PUBLIC27		=507;
	public static final int IMG_PUBLIC28		=508;
	public static final int IMG_PUBLIC29		=509;
	public static final int IMG_PUBLIC3		=510;
	public static final int IMG_PUBLIC30		=511;
	public static final int IMG_PUBLIC31		=512;
	public static final int IMG_PUBLIC32		=513;
	public static final int IMG_PUBLIC33		=514;
	public static final int IMG_PUBLIC34		=515;
	public static final int IMG_PUBLIC35		=516;
	public static final int IMG_PUBLIC36		=517;
	public static final int IMG_PUBLIC37		=518;
	public static final int IMG_PUBLIC38		=519;
	public static final int IMG_PUBLIC39		=520;
	public static final int IMG_PUBLIC4		=521;
	public static final int IMG_PUBLIC40		=522;
	public static final int IMG_PUBLIC41		=523;
	public static final int IMG_PUBLIC5		=524;
	public static final int IMG_PUBLIC6		=525;
	public static final int IMG_PUBLIC7		=526;
	public static final int IMG_PUBLIC8		=527;
	public static final int IMG_PUBLIC9		=528;
	/**
	 * IMG_SUO (529) breaks the alphabetical run: it sits after PUBLIC9 and before RANKINGLIST0,
	 * matching "suo.png" at the same spot in imageNameStr. Any image inserted before it moves it,
	 * and the public row's end value must move with it.
	 */
	public static final int IMG_SUO		=529;
	/**
	 * RANKINGLIST covers 530 to 547, the row {"530", "548", "rankingList"}. RESURRECTION follows
	 * at 548 to 557.
	 */
	public static final int IMG_RANKINGLIST0		=530;
	public static final int IMG_RANKINGLIST1		=531;
	public static final int IMG_RANKINGLIST10		=532;
	public static final int IMG_RANKINGLIST11		=533;
	public static final int IMG_RANKINGLIST12		=534;
	public static final int IMG_RANKINGLIST13		=535;
	public static final int IMG_RANKINGLIST14		=536;
	public static final int IMG_RANKINGLIST15		=537;
	public static final int IMG_RANKINGLIST16		=538;
	public static final int IMG_RANKINGLIST17		=539;
	public static final int IMG_RANKINGLIST2		=540;
	public static final int IMG_RANKINGLIST3		=541;
	public static final int IMG_RANKINGLIST4		=542;
	public static final int IMG_RANKINGLIST5		=543;
	public static final int IMG_RANKINGLIST6		=544;
	public static final int IMG_RANKINGLIST7		=545;
	public static final int IMG_RANKINGLIST8		=546;
	public static final int IMG_RANKINGLIST9		=547;
	public static final int IMG_RESURRECTION0		=548;
	public static final int IMG_RESURRECTION1		=549;
	public static final int IMG_RESURRECTION2		=550;
	public static final int IMG_RESURRECTION3		=551;
	public static final int IMG_RESURRECTION4		=552;
	public static final int IMG_RESURRECTION5		=553;
	public static final int IMG_RESURRECTION6		=554;
	public static final int IMG_RESURRECTION7		=555;
	public static final int IMG_RESURRECTION8		=556;
	public static final int IMG_RESURRECTION9		=557;
	/**
	 * SETTLEMENT covers 558 to 629 (72 images), the row {"558", "630", "settlement"}. Suffix 6
	 * does not occur, so SETTLEMENT7 is 624, right after SETTLEMENT69 (623).
	 */
	public static final int IMG_SETTLEMENT0		=558;
	public static final int IMG_SETTLEMENT1		=559;
	public static final int IMG_SETTLEMENT10		=560;
	public static final int IMG_SETTLEMENT11		=561;
	public static final int IMG_SETTLEMENT12		=562;
	public static final int IMG_SETTLEMENT13		=563;
	public static final int IMG_SETTLEMENT14		=564;
	public static final int IMG_SETTLEMENT15		=565;
	public static final int IMG_SETTLEMENT16		=566;
	public static final int IMG_SETTLEMENT17		=567;
	public static final int IMG_SETTLEMENT18		=568;
	public static final int IMG_SETTLEMENT19		=569;
	public static final int IMG_SETTLEMENT2		=570;
	public static final int IMG_SETTLEMENT20		=571;
	public static final int IMG_SETTLEMENT21		=572;
	public static final int IMG_SETTLEMENT22		=573;
	public static final int IMG_SETTLEMENT23		=574;
	public static final int IMG_SETTLEMENT24		=575;
	public static final int IMG_SETTLEMENT25		=576;
	public static final int IMG_SETTLEMENT26		=577;
	public static final int IMG_SETTLEMENT27		=578;
	public static final int IMG_SETTLEMENT28		=579;
	public static final int IMG_SETTLEMENT29		=580;
	public static final int IMG_SETTLEMENT3		=581;
	public static final int IMG_SETTLEMENT30		=582;
	public static final int IMG_SETTLEMENT31		=583;
	public static final int IMG_SETTLEMENT32		=584;
	public static final int IMG_SETTLEMENT33		=585;
	public static final int IMG_SETTLEMENT34		=586;
	public static final int IMG_SETTLEMENT35		=587;
	public static final int IMG_SETTLEMENT36		=588;
	public static final int IMG_SETTLEMENT37		=589;
	public static final int IMG_SETTLEMENT38		=590;
	public static final int IMG_SETTLEMENT39		=591;
	public static final int IMG_SETTLEMENT4		=592;
	public static final int IMG_SETTLEMENT40		=593;
	public static final int IMG_SETTLEMENT41		=594;
	public static final int IMG_SETTLEMENT42		=595;
	public static final int IMG_SETTLEMENT43		=596;
	public static final int IMG_SETTLEMENT44		=597;
	public static final int IMG_SETTLEMENT45		=598;
	public static final int IMG_SETTLEMENT46		=599;
	public static final int IMG_SETTLEMENT47		=600;
	public static final int IMG_SETTLEMENT48		=601;
	public static final int IMG_SETTLEMENT49		=602;
	public static final int IMG_SETTLEMENT5		=603;
	public static final int IMG_SETTLEMENT50		=604;
	public static final int IMG_SETTLEMENT51		=605;
	public static final int IMG_SETTLEMENT52		=606;
	public static final int IMG_SETTLEMENT53		=607;
	public static final int IMG_SETTLEMENT54		=608;
	public static final int IMG_SETTLEMENT55		=609;
	public static final int IMG_SETTLEMENT56		=610;
	public static final int IMG_SETTLEMENT57		=611;
	public static final int IMG_SETTLEMENT58		=612;
	public static final int IMG_SETTLEMENT59		=613;
	public static final int IMG_SETTLEMENT60		=614;
	public static final int IMG_SETTLEMENT61		=615;
	public static final int IMG_SETTLEMENT62		=616;
	public static final int IMG_SETTLEMENT63		=617;
	public static final int IMG_SETTLEMENT64		=618;
	public static final int IMG_SETTLEMENT65		=619;
	public static final int IMG_SETTLEMENT66		=620;
	public static final int IMG_SETTLEMENT67		=621;
	public static final int IMG_SETTLEMENT68		=622;
	public static final int IMG_SETTLEMENT69		=623;
	public static final int IMG_SETTLEMENT7		=624;
	public static final int IMG_SETTLEMENT70		=625;
	public static final int IMG_SETTLEMENT71		=626;
	public static final int IMG_SETTLEMENT72		=627;
	public static final int IMG_SETTLEMENT8		=628;
	public static final int IMG_SETTLEMENT9		=629;
	/**
	 * SHOP covers 630 to 667, the row {"630", "668", "shop"}. SIGNIN follows at 668 to 680.
	 */
	public static final int IMG_SHOP0		=630;
	public static final int IMG_SHOP1		=631;
	public static final int IMG_SHOP10		=632;
	public static final int IMG_SHOP11		=633;
	public static final int IMG_SHOP12		=634;
	public static final int IMG_SHOP13		=635;
	public static final int IMG_SHOP14		=636;
	public static final int IMG_SHOP15		=637;
	public static final int IMG_SHOP16		=638;
	public static final int IMG_SHOP17		=639;
	public static final int IMG_SHOP18		=640;
	public static final int IMG_SHOP19		=641;
	public static final int IMG_SHOP2		=642;
	public static final int IMG_SHOP20		=643;
	public static final int IMG_SHOP21		=644;
	public static final int IMG_SHOP22		=645;
	public static final int IMG_SHOP23		=646;
	public static final int IMG_SHOP24		=647;
	public static final int IMG_SHOP25		=648;
	public static final int IMG_SHOP26		=649;
	public static final int IMG_SHOP27		=650;
	public static final int IMG_SHOP28		=651;
	public static final int IMG_SHOP29		=652;
	public static final int IMG_SHOP3		=653;
	public static final int IMG_SHOP30		=654;
	public static final int IMG_SHOP31		=655;
	public static final int IMG_SHOP32		=656;
	public static final int IMG_SHOP33		=657;
	public static final int IMG_SHOP34		=658;
	public static final int IMG_SHOP35		=659;
	public static final int IMG_SHOP36		=660;
	public static final int IMG_SHOP37		=661;
	public static final int IMG_SHOP4		=662;
	public static final int IMG_SHOP5		=663;
	public static final int IMG_SHOP6		=664;
	public static final int IMG_SHOP7		=665;
	public static final int IMG_SHOP8		=666;
	public static final int IMG_SHOP9		=667;
	public static final int IMG_SIGNIN0		=668;
	public static final int IMG_SIGNIN1		=669;
	public static final int IMG_SIGNIN10		=670;
	public static final int IMG_SIGNIN11		=671;
	public static final int IMG_SIGNIN12		=672;
	public static final int IMG_SIGNIN2		=673;
	public static final int IMG_SIGNIN3		=674;
	public static final int IMG_SIGNIN4		=675;
	public static final int IMG_SIGNIN5		=676;
	public static final int IMG_SIGNIN6		=677;
	public static final int IMG_SIGNIN7		=678;
	public static final int IMG_SIGNIN8		=679;
	public static final int IMG_SIGNIN9		=680;
	/**
	 * STATUSBAR covers 681 to 696 and TASK 697 to 720, matching rows {"681", "697", "statusBar"}
	 * and {"697", "721", "task"}.
	 */
	public static final int IMG_STATUSBAR0		=681;
	public static final int IMG_STATUSBAR1		=682;
	public static final int IMG_STATUSBAR10		=683;
	public static final int IMG_STATUSBAR11		=684;
	public static final int IMG_STATUSBAR12		=685;
	public static final int IMG_STATUSBAR13		=686;
	public static final int IMG_STATUSBAR14		=687;
	public static final int IMG_STATUSBAR15		=688;
	public static final int IMG_STATUSBAR2		=689;
	public static final int IMG_STATUSBAR3		=690;
	public static final int IMG_STATUSBAR4		=691;
	public static final int IMG_STATUSBAR5		=692;
	public static final int IMG_STATUSBAR6		=693;
	public static final int IMG_STATUSBAR7		=694;
	public static final int IMG_STATUSBAR8		=695;
	public static final int IMG_STATUSBAR9		=696;
	public static final int IMG_TASK0		=697;
	public static final int IMG_TASK1		=698;
	public static final int IMG_TASK10		=699;
	public static final int IMG_TASK11		=700;
	public static final int IMG_TASK12		=701;
	public static final int IMG_TASK13		=702;
	public static final int IMG_TASK14		=703;
	public static final int IMG_TASK15		=704;
	public static final int IMG_TASK16		=705;
	public static final int IMG_TASK17		=706;
	public static final int IMG_TASK18		=707;
	public static final int IMG_TASK19		=708;
	public static final int IMG_TASK2		=709;
	public static final int IMG_TASK20		=710;
	public static final int IMG_TASK21		=711;
	public static final int IMG_TASK22		=712;
	public static final int IMG_TASK23		=713;
	public static final int IMG_TASK3		=714;
	public static final int IMG_TASK4		=715;
	public static final int IMG_TASK5		=716;
	public static final int IMG_TASK6		=717;
	public static final int IMG_TASK7		=718;
	public static final int IMG_TASK8		=719;
	public static final int IMG_TASK9		=720;
	/**
	 * TEACH covers 721 to 729, suffixes 0 to 8 in plain order, since all are one digit.
	 */
	public static final int IMG_TEACH0		=721;
	public static final int IMG_TEACH1		=722;
	public static final int IMG_TEACH2		=723;
	public static final int IMG_TEACH3		=724;
	public static final int IMG_TEACH4		=725;
	public static final int IMG_TEACH5		=726;
	public static final int IMG_TEACH6		=727;
	public static final int IMG_TEACH7		=728;
	public static final int IMG_TEACH8		=729;
	/**
	 * TREASUREHUNT covers 730 to 755. The suffixes go 0, then 10 to 27, then 3 to 9, with no 1 or
	 * 2.
	 */
	public static final int IMG_TREASUREHUNT0		=730;
	public static final int IMG_TREASUREHUNT10		=731;
	public static final int IMG_TREASUREHUNT11		=732;
	public static final int IMG_TREASUREHUNT12		=733;
	public static final int IMG_TREASUREHUNT13		=734;
	public static final int IMG_TREASUREHUNT14		=735;
	public static final int IMG_TREASUREHUNT15		=736;
	public static final int IMG_TREASUREHUNT16		=737;
	public static final int IMG_TREASUREHUNT17		=738;
	public static final int IMG_TREASUREHUNT18		=739;
	public static final int IMG_TREASUREHUNT19		=740;
	public static final int IMG_TREASUREHUNT20		=741;
	public static final int IMG_TREASUREHUNT21		=742;
	public static final int IMG_TREASUREHUNT22		=743;
	public static final int IMG_TREASUREHUNT23		=744;
	public static final int IMG_TREASUREHUNT24		=745;
	public static final int IMG_TREASUREHUNT25		=746;
	public static final int IMG_TREASUREHUNT26		=747;
	public static final int IMG_TREASUREHUNT27		=748;
	public static final int IMG_TREASUREHUNT3		=749;
	public static final int IMG_TREASUREHUNT4		=750;
	public static final int IMG_TREASUREHUNT5		=751;
	public static final int IMG_TREASUREHUNT6		=752;
	public static final int IMG_TREASUREHUNT7		=753;
	public static final int IMG_TREASUREHUNT8		=754;
	public static final int IMG_TREASUREHUNT9		=755;
	/**
	 * TURNTABLE covers 756 to 760, the last row {"756", "761", "turntable"}. Its end value 761 is
	 * where the next group of constants starts.
	 */
	public static final int IMG_TURNTABLE0		=756;
	public static final int IMG_TURNTABLE1		=757;
	public static final int IMG_TURNTABLE2		=758;
	public static final int IMG_TURNTABLE3		=759;
	public static final int IMG_TURNTABLE4		=760;

	/**
	 * IMG 761 to 778 belong to no row of packNameStr, so code that goes through the pack ranges
	 * never reaches them. Their names mix ".jpg" and ".png" ("0.jpg", "1.png"), so the extension
	 * is taken from imageNameStr.
	 */
	public static final int IMG_0		=761;
	public static final int IMG_1		=762;
	public static final int IMG_A1		=763;
	public static final int IMG_A2		=764;
	public static final int IMG_A3		=765;
	public static final int IMG_A4		=766;
	public static final int IMG_A5		=767;
	public static final int IMG_B1		=768;
	public static final int IMG_B2		=769;
	public static final int IMG_B3		=770;
	public static final int IMG_B4		=771;
	public static final int IMG_B5		=772;
	/**
	 * IMG_CHUANSHANJIA is 773 and selects "chuanshanjia.png". The same base name is
	 * ANIMATION_CHUANSHANJIA and TEXTUREATLAS_CHUANSHANJIA, both 1, in their own arrays.
	 */
	public static final int IMG_CHUANSHANJIA		=773;
	public static final int IMG_CIWEI		=774;
	public static final int IMG_JIUSELU		=775;
	public static final int IMG_JIUWEIHU		=776;
	public static final int IMG_MAOTOUYING		=777;
	public static final int IMG_MIFENG		=778;
	/**
	 * One past the highest IMG index (778), so it equals the number of IMG constants, 779, and the
	 * length of imageNameStr. After an image is added or removed it has to be changed by hand
	 * together with the array.
	 */
	public static final int IMG_LEN		=779;

	/**
	 * Indexed by ANIMATION constants; the entry at position i is the file for the constant with
	 * value i. final here covers only the reference: the elements of an array field can still be
	 * reassigned at run time by any class, since the array itself is not immutable. Arrays are not
	 * compile-time constants, so reading them loads this interface's initializer.
	 */
	public static String [] ANIMATION_NAME={
			"baoxiang.json",
			"chuanshanjia.json",
			"ciwei.json",
			"dawa.json",
			"dawahulu.json",
			"dawaqilin.json",
			"dawaxiongmao.json",
			"hama.json",
			"hudie.json",
			"hudiehulu.json",
			"hudieqilin.json",
			"hudiexiongmao.json",
			"jingang.json",
			"jinganghulu.json",
			"jingangqilin.json",
			"jingangxiongmao.json",
			"jiuselu.json",
			"jiuweihu.json",
			"maotouying.json",
			"mapObjects.json",
			"mifeng.json",
			"shejing.json",
			"shejinghulu.json",
			"shejingqilin.json",
			"shejingxiongmao.json",
			"shejing_b.json",
			"wugong.json",
			"xiezi.json",
			"xiezidawang_b.json",
			"xiezihulu.json",
			"xieziqilin.json",
			"xiezixiongmao.json",
			"xueguai.json",
			"yezhu.json",
	};
	
	/**
	 * One element, reached only through CMGC_CONFIGEXTEND (0). To be read from disk it is joined
	 * with CMGC_PATH.
	 */
	public static String [] CMGC_NAME={
			"ConfigExtend.xml",
	};
	
	/**
	 * 85 names, parallel to GAMEPARTICLE_ANNIU_BAODAI (0) through GAMEPARTICLE_ZHUAHUOBAOXIANG
	 * (84). Every entry ends in ".px", and the case of each name is exact as stored, for example
	 * "Luzhang_huoquan.px" at 40 and "LiBao_GouMaiFuHuo.px" at 39.
	 */
	public static String [] GAMEPARTICLE_NAME={
			"anniu_baodai.px",
			"anniu_chongci.px",
			"anniu_dunpai.px",
			"anniu_molichongci.px",
			"anniu_ruyi.px",
			"beidongjineng.px",
			"bgpoint.px",
			"big2S.px",
			"big2S_Red.px",
			"big2x15.px",
			"big2x15_RED.px",
			"big2x2.px",
			"big2x2_RED.px",
			"bossbeijizhong.px",
			"bossdeath.px",
			"bossfangjineng.px",
			"Bossguanka_Chidaoju_dawa.px",
			"Bossguanka_Chidaoju_shejing.px",
			"Bossguanka_Chidaoju_xiaohudie.px",
			"Bossguanka_Chidaoju_xiaojingang.px",
			"Bossguanka_Chidaoju_xiezi.px",
			"bossjisha2.px",
			"bossskill033.px",
			"coinDisappear.px",
			"countdown.px",
			"dandelion.px",
			"daoju1.px",
			"dianshiCJ.px",
			"eatItem.px",
			"fly.px",
			"flyS.px",
			"flyx15.px",
			"flyx2.px",
			"get1k.px",
			"guankashengli1.px",
			"guankashengli2.px",
			"jingji_beiji.px",
			"jingji_gongji.px",
			"jump2.px",
			"LiBao_GouMaiFuHuo.px",
			"Luzhang_huoquan.px",
			"magnet.px",
			"magnetS.px",
			"missileFire.px",
			"misslieLine.px",
			"moveFog.px",
			"neon.px",
			"paopao.px",
			"renwu_dawa_attack.px",
			"renwu_shejing_attack.px",
			"renwu_xiaohudie_attack.px",
			"renwu_xiaojingang_attack.px",
			"renwu_xiezidawang_attack.px",
			"sakura.px",
			"shield.px",
			"shieldClear.px",
			"shieldS.px",
			"shieldx15.px",
			"shieldx2.px",
			"space.px",
			"space1.px",
			"space_BLUE.px",
			"speed.px",
			"speedLine.px",
			"speedLineM.px",
			"tread.px",
			"treadBig.px",
			"UI_FuHuoAnNiu.px",
			"UI_huafei_jia1.px",
			"UI_huafei_jia10.px",
			"UI_huafei_jia2.px",
			"UI_huafei_jia5.px",
			"UI_huafei_light.px",
			"UI_JieMianXiuGai_BaoXiang.px",
			"UI_JieMianXiuGai_JianTou.px",
			"ui_missiontext.px",
			"UI_mubiaofenshu.px",
			"ui_xinshou1.px",
			"UI_zhuahuobaoxiang.px",
			"Ultramanchidaojv.px",
			"vehicle2air.px",
			"vehicleair1.px",
			"vehicleair3.px",
			"yxz_3xing.px",
			"zhuahuobaoxiang.px",
	};
	
	/**
	 * 92 names, parallel to the SOUND constants 0 to 91, each with its own extension. For example,
	 * SOUND_NAME[SOUND_CG] (15) is "CG.mp3", and SOUND_NAME[SOUND_COOL] (17) is "cool.ogg".
	 */
	public static String[] SOUND_NAME = {
		 "bai_bouns_1.ogg",
		 "bai_bouns_2.ogg",
		 "bai_gamestart_1.ogg",
		 "bai_gamestart_2.ogg",
		 "bai_gamestart_3.ogg",
		 "bai_teach_1.ogg",
		 "bai_teach_2.ogg",
		 "bai_teach_3.ogg",
		 "bg3.mp3",
		 "bg4.ogg",
		 "bossbg.mp3",
		 "bosshurt.ogg",
		 "bossitem.mp3",
		 "bossKill.ogg",
		 "bunengdaoxia.ogg",
		 "CG.mp3",
		 "chaozan.ogg",
		 "cool.ogg",
		 "die_bouns_1.ogg",
		 "die_bouns_2.ogg",
		 "die_bouns_3.ogg",
		 "die_gamestart_1.ogg",
		 "die_gamestart_2.ogg",
		 "die_teach_2.ogg",
		 "gamebg.mp3",
		 "gongxinin.ogg",
		 "guankakaishi.ogg",
		 "haobang.ogg",
		 "hong_bouns_1.ogg",
		 "hong_bouns_2.ogg",
		 "hong_bouns_3.ogg",
		 "hong_gamestart_1.ogg",
		 "hong_gamestart_2.ogg",
		 "hong_teach_1.ogg",
		 "hong_teach_2.ogg",
		 "i_cosume_heart.ogg",
		 "i_magnet.ogg",
		 "i_rush.ogg",
		 "i_shell_break.ogg",
		 "jelly.ogg",
		 "jinjie.ogg",
		 "misstion.ogg",
		 "nice.ogg",
		 "opensystem.ogg",
		 "renwuwancheng.ogg",
		 "r_alert.ogg",
		 "r_bonus.ogg",
		 "r_ch_die.ogg",
		 "r_end_tutorial.ogg",
		 "r_game_over.ogg",
		 "r_get_flystar.ogg",
		 "r_get_item.ogg",
		 "r_get_star_01.ogg",
		 "r_get_star_02.ogg",
		 "r_get_star_03.ogg",
		 "r_get_star_04.ogg",
		 "r_get_star_05.ogg",
		 "r_get_star_06.ogg",
		 "r_get_star_pet.ogg",
		 "r_jump.ogg",
		 "r_jump_big.ogg",
		 "r_landing.ogg",
		 "r_landing_big.ogg",
		 "r_meteor.ogg",
		 "r_monster_break.ogg",
		 "r_screen_clear.ogg",
		 "r_second_jump_boy.ogg",
		 "r_second_jump_girl.ogg",
		 "r_speedup.ogg",
		 "r_spring.ogg",
		 "she_bouns_1.ogg",
		 "she_bouns_2.ogg",
		 "she_bouns_3.ogg",
		 "she_gamestart_1.ogg",
		 "she_gamestart_2.ogg",
		 "she_teacht_1.ogg",
		 "she_teacht_3.ogg",
		 "shuaidaile.ogg",
		 "star1.ogg",
		 "star2.ogg",
		 "star3.ogg",
		 "u_buttom.ogg",
		 "u_cancel.ogg",
		 "u_getpet.ogg",
		 "u_level_up.ogg",
		 "xie_bouns_1.ogg",
		 "xie_bouns_2.ogg",
		 "xie_bouns_3.ogg",
		 "xie_gamestart_1.ogg",
		 "xie_gamestart_2.ogg",
		 "xie_gamestart_3.ogg",
		 "zan.ogg",
	};
	
	/**
	 * 14 base names without extension, parallel to SPINE_CG01 (0) through SPINE_ZQXIONGMAO (13).
	 */
	public static String [] SPINE_NAME={
		"cg01",
		"cg02",
		"cg03",
		"cg04",
		"huluwa01",
		"qqqp",
		"shejing",
		"xiaohudie",
		"xiaohudiekx",
		"xiaojingang",
		"xiezijing",
		"ZQhulu",
		"ZQqilin",
		"ZQxiongmao",
	};
	
	/**
	 * 24 base names without extension, parallel to the TEXTUREATLAS constants. For example,
	 * TEXTUREATLAS_NAME[TEXTUREATLAS_SHEJING_B] (16) is "shejing_b".
	 */
	public static String [] TEXTUREATLAS_NAME={
			"baoxiang",
			"chuanshanjia",
			"ciwei",
			"dawa",
			"gameparticle",
			"hama",
			"hudie",
			"hulu",
			"jingang",
			"jiuselu",
			"jiuweihu",
			"maotouying",
			"mapObjects",
			"mifeng",
			"qilin",
			"shejing",
			"shejing_b",
			"uiParticle",
			"wugong",
			"xiezi",
			"xiezidawang_b",
			"xiongmao",
			"xueguai",
			"yezhu",
	};
	
	/**
	 * 111 ".px" names, parallel to UIPARTICLE_BLACKHOLE (0) through UIPARTICLE_ZQXIONGMAO (110).
	 * For example, UIPARTICLE_NAME[UIPARTICLE_LOADING] (15) is "loading.px".
	 */
	public static String [] UIPARTICLE_NAME={
			"blackhole.px",
			"bluepointappear.px",
			"bombstar.px",
			"bossappears.px",
			"boxopen_s.px",
			"cg.px",
			"chaozhilibao2.px",
			"ChengJiu_JieSsuo.px",
			"dianjikaishi.px",
			"jiaoxuequan.px",
			"LiBao_DiKuang.px",
			"LiBao_sale.px",
			"LiBao_ShangCheng.px",
			"LiBao_TiYan.px",
			"LiBao_XianShiZheKou.px",
			"loading.px",
			"logoNS.px",
			"mapsuo1.px",
			"mapsuo2.px",
			"Orangepointappear.px",
			"PK_FaGuang.px",
			"PK_FengMian.px",
			"PK_JieSuan.px",
			"PK_JieSuanVS.px",
			"PK_JinRuPK.px",
			"PK_PKXinXi.px",
			"PK_PPChengGong.px",
			"PK_quanL.px",
			"PK_quanS.px",
			"PK_ShengLi.px",
			"PK_ShengLi2.px",
			"PK_SouSuo.px",
			"PK_TuHaoChang.px",
			"pointhelo.px",
			"rankup.px",
			"redpointappear.px",
			"RWhuluwa.px",
			"RWshejing.px",
			"RWxiaohudie.px",
			"RWxiaojingang.px",
			"RWxiezijing.px",
			"topA.px",
			"topB.px",
			"topC.px",
			"UI40_JinJie_DCBAS.px",
			"UI40_JinJie_JiNeng.px",
			"UI40_JinJie_ShuZi.px",
			"ui_anniu_goumai.px",
			"ui_anniu_jinjie.px",
			"ui_anniu_jinjie2.px",
			"ui_anniu_lingqu.px",
			"ui_anniu_shengji.px",
			"ui_anniu_zuoqishengji.px",
			"UI_begin.px",
			"ui_boxopen.px",
			"ui_boxopen2.px",
			"UI_buyLuck.px",
			"UI_buyProp.px",
			"UI_chongwubj.px",
			"UI_chongwudan.px",
			"ui_daditu_effect004.px",
			"ui_daditu_effect005.px",
			"UI_dazhuanpan_daiji.px",
			"UI_dazhuanpan_huode.px",
			"UI_dazhuanpan_run.px",
			"UI_dexing.px",
			"UI_fanhui.px",
			"UI_goumai.px",
			"ui_haohualibao.px",
			"ui_haohualibao1.px",
			"UI_jiahao.px",
			"UI_jinbi.px",
			"UI_JinJie_DengJiDCBA.px",
			"UI_JinJie_DianJi1.px",
			"UI_JinJie_JianTou_L.px",
			"UI_JinJie_JianTou_R.px",
			"UI_JinJie_RenWu_book.px",
			"ui_juese_chuji.px",
			"UI_kaishiyx.px",
			"ui_libao1.px",
			"ui_libao2.px",
			"UI_lijigoumai.px",
			"ui_main_juqing.px",
			"ui_main_tiaozhan.px",
			"UI_MeiRi_DuiHuaKuang.px",
			"UI_MeiRi_LinQuJiangLi.px",
			"UI_renwushuaxin.px",
			"ui_score.px",
			"UI_shandian.px",
			"UI_shangcheng.px",
			"UI_shengji.px",
			"UI_shengjiLV.px",
			"UI_shengjiy.px",
			"UI_shuijing.px",
			"ui_suo1O.px",
			"ui_suo2O.px",
			"UI_xinweiba.px",
			"ui_xuanzhemoshi_anniu01.px",
			"ui_xuanzhemoshi_anniu02.px",
			"ui_xunbao.px",
			"ui_xunbao1.px",
			"ui_xunbao10.px",
			"ui_xunbao10_standby.px",
			"ui_xunbao1_standby.px",
			"ui_xunbao2.px",
			"UI_yixuanze.px",
			"yun_daiji.px",
			"yun_sankai.px",
			"ZQhulu.px",
			"ZQqilin.px",
			"ZQxiongmao.px",
	};

	
	
	
	
	/**
	 * Row r belongs to the PACK constant with value r and holds {start, end, label}. start is
	 * inclusive and end is exclusive, both indices into imageNameStr, stored as strings, so they
	 * must be parsed (for example with Integer.parseInt) before use. Each row's end equals the
	 * next row's start, so the rows cover 0 to 760 without gaps or overlap. The label matches its
	 * images' prefix except for the bg rows and the public row.
	 */
	public static String[][] packNameStr = { { "0", "4", "activeValue" }
		, { "4", "7", "bg1" }
		, { "7", "10", "bg2" }
		, { "10", "13", "bg3" }
		, { "13", "16", "bg4" }
		
		, { "16", "19", "bg5" }
		, { "19", "22", "bg6" }
		, { "22", "25", "bg7" }
		, { "25", "28", "bg8" }
		, { "28", "30", "bgsky" }
		
		, { "30", "48", "bigMap" }
		, { "48", "106", "button" }
		, { "106", "223", "character" }
		, { "223", "226", "cover" }
		, { "226", "288", "equipment" }
		
		, { "288", "343", "gift" }
		, { "343", "357", "head" }
		, { "357", "375", "helpAndAbout" }
		, { "375", "379", "jchd" }
		, { "379", "394", "lucKDraw" }
		
		, { "394", "409", "mainInterface" }
		, { "409", "421", "medal" }
		, { "421", "426", "notice" }
		, { "426", "447", "number" }
		
		, { "447", "476", "pet" }
		, { "476", "483", "pk" }
		, { "483", "487", "pk_ckxx" }
		
		, { "487", "530", "public" }
		, { "530", "548", "rankingList" }
		, { "548", "558", "resurrection" }
		, { "558", "630", "settlement" }
		
		, { "630", "668", "shop" }
		, { "668", "681", "signIn" }
		, { "681", "697", "statusBar" }
		, { "697", "721", "task" }
		
		, { "721", "730", "teach" }
		, { "730", "756", "treasureHunt" }
		, { "756", "761", "turntable" }};

		
		/**
		 * Indexed by IMG constants, 779 names; imageNameStr[IMG_SUO] is "suo.png" and
		 * imageNameStr[IMG_LEN - 1] is "mifeng.png". Adding an image means inserting its name
		 * here, renumbering every later IMG constant, moving later start and end values in
		 * packNameStr and raising IMG_LEN, all by the same amount.
		 */
		public static String[] imageNameStr = { "activeValue1.png", "activeValue2.png", "activeValue4.png",
				"activeValue5.png", "bga0.png", "bga1.png", "bga2.png", "bgb0.png", "bgb1.png", "bgb2.png",
				"bgc0.png", "bgc1.png", "bgc2.png", "bgd0.png", "bgd1.png", "bgd2.png", "bge0.png", "bge1.png",
				"bge2.png", "bgf0.png", "bgf1.png", "bgf2.png", "bgg0.png", "bgg1.png", "bgg2.png", "bgh0.png",
				"bgh1.png", "bgh2.png", "bgsky0.png", "bgsky1.png", "bigmap0.png", "bigmap1.png", "bigmap10.png",
				"bigmap11.png", "bigmap12.png", "bigmap13.png", "bigmap14.png", "bigmap15.png", "bigmap16.png",
				"bigmap17.png", "bigmap2.png", "bigmap3.png", "bigmap4.png", "bigmap5.png", "bigmap6.png",
				"bigmap7.png", "bigmap8.png", "bigmap9.png", "button0.png", "button1.png", "button10.png",
				"button11.png", "button12.png", "button13.png", "button14.png", "button15.png", "button16.png",
				"button17.png", "button18.png", "button19.png", "button2.png", "button20.png", "button21.png",
				"button22.png", "button23.png", "button24.png", "button25.png", "button26.png", "button27.png",
				"button29.png", "button3.png", "button30.png", "button31.png", "button32.png", "button33.png",
				"button34.png", "button35.png", "button36.png", "button37.png", "button38.png", "button39.png",
				"button4.png", "button40.png", "button41.png", "button42.png", "button43.png", "button44.png",
				"button45.png", "button46.png", "button47.png", "button48.png", "button49.png", "button5.png",
				"button50.png", "button52.png", "button53.png", "button54.png", "button55.png", "button56.png",
				"button57.png", "button58.png", "button59.png", "button6.png", "button7.png", "button8.png",
				"button9.png", "character100.png", "character101.png", "character102.png", "character103.png",
				"character10a.png", "character10b.png", "character111.png", "character112.png", "character113.png",
				"character114.png", "character115.png", "character116.png", "character117.png", "character118.png",
				"character119.png", "character11a.png", "character11b.png", "character120.png", "character121.png",
				"character122.png", "character123.png", "character124.png", "character125.png", "character126.png",
				"character127.png", "character128.png", "character129.png", "character12a.png", "character12b.png",
				"character130.png", "character131.png", "character132.png", "character133.png", "character134.png",
				"character135.png", "character136.png", "character137.png", "character138.png", "character139.png",
				"character13a.png", "character13b.png", "character140.png", "character141.png", "character142.png",
				"character143.png", "character144.png", "character145.png", "character146.png", "character14a.png",
				"character14b.png", "character153.png", "character154.png", "character155.png", "character156.png",
				"character157.png", "character158.png", "character159.png", "character15a.png", "character15b.png",
				"character160.png", "character161.png", "character162.png", "character163.png", "character164.png",
				"character165.png", "character166.png", "character167.png", "character168.png", "character169.png",
				"character16a.png", "character16b.png", "character170.png", "character171.png", "character172.png",
				"character173.png", "character17a.png", "character17b.png", "character18a.png", "character18b.png",
				"character19a.png", "character19b.png", "character1a.png", "character1b.png", "character20a.png",
				"character20b.png", "character21a.png", "character21b.png", "character22a.png", "character22b.png",
				"character2a.png", "character2b.png", "character3a.png", "character3b.png", "character4a.png",
				"character4b.png", "character5a.png", "character5b.png", "character6a.png", "character6b.png",
				"character7a.png", "character7b.png", "character88.png", "character89.png", "character8a.png",
				"character8b.png", "character90.png", "character91.png", "character92.png", "character93.png",
				"character94.png", "character95.png", "character96.png", "character97.png", "character98.png",
				"character99.png", "character9a.png", "character9b.png", "cover0.png", "cover1.png", "cover3.png",
				"equipment0.png", "equipment1.png", "equipment10.png", "equipment11.png", "equipment12.png",
				"equipment13.png", "equipment14.png", "equipment15.png", "equipment16.png", "equipment17.png",
				"equipment18.png", "equipment19.png", "equipment2.png", "equipment20.png", "equipment21.png",
				"equipment22.png", "equipment23.png", "equipment24.png", "equipment25.png", "equipment26.png",
				"equipment27.png", "equipment28.png", "equipment29.png", "equipment3.png", "equipment30.png",
				"equipment31.png", "equipment32.png", "equipment33.png", "equipment34.png", "equipment35.png",
				"equipment36.png", "equipment37.png", "equipment38.png", "equipment39.png", "equipment4.png",
				"equipment40.png", "equipment41.png", "equipment42.png", "equipment43.png", "equipment44.png",
				"equipment45.png", "equipment46.png", "equipment47.png", "equipment48.png", "equipment49.png",
				"equipment5.png", "equipment50.png", "equipment51.png", "equipment52.png", "equipment53.png",
				"equipment54.png", "equipment55.png", "equipment56.png", "equipment57.png", "equipment58.png",
				"equipment59.png", "equipment6.png", "equipment60.png", "equipment61.png", "equipment7.png",
				"equipment8.png", "equipment9.png", "gift0.png", "gift1.png", "gift10.png", "gift11.png",
				"gift12.png", "gift13.png", "gift14.png", "gift15.png", "gift16.png", "gift17.png", "gift18.png",
				"gift19.png", "gift2.png", "gift20.png", "gift21.png", "gift22.png", "gift23.png", "gift24.png",
				"gift25.png", "gift26.png", "gift27.png", "gift28.png", "gift29.png", "gift3.png", "gift30.png",
				"gift31.png", "gift32.png", "gift33.png", "gift34.png", "gift35.png", "gift36.png", "gift37.png",
				"gift38.png", "gift39.png", "gift4.png", "gift40.png", "gift41.png", "gift44.png", "gift46.png",
				"gift47.png", "gift48.png", "gift49.png", "gift5.png", "gift51.png", "gift52.png", "gift53.png",
				"gift54.png", "gift55.png", "gift56.png", "gift57.png", "gift58.png", "gift6.png", "gift7.png",
				"gift8.png", "gift9.png", "head0.png", "head1.png", "head10.png", "head11.png", "head12.png",
				"head13.png", "head2.png", "head3.png", "head4.png", "head5.png", "head6.png", "head7.png",
				"head8.png", "head9.png", "helpAndAbout0.png", "helpAndAbout1.png", "helpAndAbout10.png",
				"helpAndAbout11.png", "helpAndAbout12.png", "helpAndAbout13.png", "helpAndAbout14.png",
				"helpAndAbout15.png", "helpAndAbout16.png", "helpAndAbout17.png", "helpAndAbout2.png",
				"helpAndAbout3.png", "helpAndAbout4.png", "helpAndAbout5.png", "helpAndAbout6.png",
				"helpAndAbout7.png", "helpAndAbout8.png", "helpAndAbout9.png", "jchd0.png", "jchd1.png",
				"jchd2.png", "jchd3.png", "lucKDraw0.png", "lucKDraw1.png", "lucKDraw14.png", "lucKDraw15.png",
				"lucKDraw16.png", "lucKDraw17.png", "lucKDraw18.png", "lucKDraw19.png", "lucKDraw2.png",
				"lucKDraw20.png", "lucKDraw21.png", "lucKDraw22.png", "lucKDraw23.png", "lucKDraw24.png",
				"lucKDraw25.png", "mainInterface0.png", "mainInterface1.png", "mainInterface10.png", "mainInterface11.png",
				"mainInterface12.png", "mainInterface13.png", "mainInterface14.png", "mainInterface2.png",
				"mainInterface3.png", "mainInterface4.png", "mainInterface5.png", "mainInterface6.png",
				"mainInterface7.png", "mainInterface8.png", "mainInterface9.png", "medal0.png", "medal1.png",
				"medal10.png", "medal11.png", "medal2.png", "medal3.png", "medal4.png", "medal5.png", "medal6.png",
				"medal7.png", "medal8.png", "medal9.png", "notice0.png", "notice1.png", "notice2.png", "notice3.png",
				"notice4.png", "number0.png", "number1.png", "number10.png", "number11.png", "number12.png",
				"number13.png", "number14.png", "number15.png", "number16.png", "number17.png", "number18.png",
				"number19.png", "number2.png", "number20.png", "number3.png", "number4.png", "number5.png",
				"number6.png", "number7.png", "number8.png", "number9.png", "pet0.png", "pet1.png", "pet10.png",
				"pet11.png", "pet12.png", "pet13.png", "pet14.png", "pet15.png", "pet16.png", "pet17.png",
				"pet18.png", "pet19.png", "pet2.png", "pet20.png", "pet21.png", "pet22.png", "pet23.png",
				"pet24.png", "pet25.png", "pet26.png", "pet27.png", "pet28.png", "pet3.png", "pet4.png", "pet5.png",
				"pet6.png", "pet7.png", "pet8.png", "pet9.png", "pk0.png", "pk1.png", "pk2.png", "pk3.png",
				"pk4.png", "pk5.png", "pk6.png", "pk_ckxx0.png", "pk_ckxx1.png", "pk_ckxx2.png", "pk_ckxx3.png",
				"public0.png", "public1.png", "public10.png", "public11.png", "public12.png", "public13.png",
				"public14.png", "public15.png", "public16.png", "public17.png", "public18.png", "public19.png",
				"public2.png", "public20.png", "public21.png", "public22.png", "public23.png", "public24.png",
				"public25.png", "public26.png", "public27.png", "public28.png", "public29.png", "public3.png",
				"public30.png", "public31.png", "public32.png", "public33.png", "public34.png", "public35.png",
				"public36.png", "public37.png", "public38.png", "public39.png", "public4.png", "public40.png",
				"public41.png", "public5.png", "public6.png", "public7.png", "public8.png", "public9.png",
				"suo.png", 
				"rankingList0.png", "rankingList1.png", "rankingList10.png", "rankingList11.png", "rankingList12.png",
				"rankingList13.png", "rankingList14.png", "rankingList15.png", "rankingList16.png", "rankingList17.png",
				"rankingList2.png", "rankingList3.png", "rankingList4.png", "rankingList5.png", "rankingList6.png",
				"rankingList7.png", "rankingList8.png", "rankingList9.png", "resurrection0.png", "resurrection1.png",
				"resurrection2.png", "resurrection3.png", "resurrection4.png", "resurrection5.png", "resurrection6.png",
				"resurrection7.png", "resurrection8.png", "resurrection9.png", "settlement0.png", "settlement1.png",
				"settlement10.png", "settlement11.png", "settlement12.png", "settlement13.png", "settlement14.png",
				"settlement15.png", "settlement16.png", "settlement17.png", "settlement18.png", "settlement19.png",
				"settlement2.png", "settlement20.png", "settlement21.png", "settlement22.png", "settlement23.png",
				"settlement24.png", "settlement25.png", "settlement26.png", "settlement27.png", "settlement28.png",
				"settlement29.png", "settlement3.png", "settlement30.png", "settlement31.png", "settlement32.png",
				"settlement33.png", "settlement34.png", "settlement35.png", "settlement36.png", "settlement37.png",
				"settlement38.png", "settlement39.png", "settlement4.png", "settlement40.png", "settlement41.png",
				"settlement42.png", "settlement43.png", "settlement44.png", "settlement45.png", "settlement46.png",
				"settlement47.png", "settlement48.png", "settlement49.png", "settlement5.png", "settlement50.png",
				"settlement51.png", "settlement52.png", "settlement53.png", "settlement54.png", "settlement55.png",
				"settlement56.png", "settlement57.png", "settlement58.png", "settlement59.png", "settlement60.png",
				"settlement61.png", "settlement62.png", "settlement63.png", "settlement64.png", "settlement65.png",
				"settlement66.png", "settlement67.png", "settlement68.png", "settlement69.png", "settlement7.png",
				"settlement70.png", "settlement71.png", "settlement72.png", "settlement8.png", "settlement9.png",
				"shop0.png", "shop1.png", "shop10.png", "shop11.png", "shop12.png", "shop13.png", "shop14.png",
				"shop15.png", "shop16.png", "shop17.png", "shop18.png", "shop19.png", "shop2.png", "shop20.png",
				"shop21.png", "shop22.png", "shop23.png", "shop24.png", "shop25.png", "shop26.png", "shop27.png",
				"shop28.png", "shop29.png", "shop3.png", "shop30.png", "shop31.png", "shop32.png", "shop33.png",
				"shop34.png", "shop35.png", "shop36.png", "shop37.png", "shop4.png", "shop5.png", "shop6.png",
				"shop7.png", "shop8.png", "shop9.png", "signIn0.png", "signIn1.png", "signIn10.png", "signIn11.png",
				"signIn12.png", "signIn2.png", "signIn3.png", "signIn4.png", "signIn5.png", "signIn6.png",
				"signIn7.png", "signIn8.png", "signIn9.png", "statusBar0.png", "statusBar1.png", "statusBar10.png",
				"statusBar11.png", "statusBar12.png", "statusBar13.png", "statusBar14.png", "statusBar15.png",
				"statusBar2.png", "statusBar3.png", "statusBar4.png", "statusBar5.png", "statusBar6.png",
				"statusBar7.png", "statusBar8.png", "statusBar9.png", "task0.png", "task1.png", "task10.png",
				"task11.png", "task12.png", "task13.png", "task14.png", "task15.png", "task16.png", "task17.png",
				"task18.png", "task19.png", "task2.png", "task20.png", "task21.png", "task22.png", "task23.png",
				"task3.png", "task4.png", "task5.png", "task6.png", "task7.png", "task8.png", "task9.png",
				"teach0.png", "teach1.png", "teach2.png", "teach3.png", "teach4.png", "teach5.png", "teach6.png",
				"teach7.png", "teach8.png", "treasureHunt0.png", "treasureHunt10.png", "treasureHunt11.png",
				"treasureHunt12.png", "treasureHunt13.png", "treasureHunt14.png", "treasureHunt15.png",
				"treasureHunt16.png", "treasureHunt17.png", "treasureHunt18.png", "treasureHunt19.png",
				"treasureHunt20.png", "treasureHunt21.png", "treasureHunt22.png", "treasureHunt23.png",
				"treasureHunt24.png", "treasureHunt25.png", "treasureHunt26.png", "treasureHunt27.png",
				"treasureHunt3.png", "treasureHunt4.png", "treasureHunt5.png", "treasureHunt6.png", "treasureHunt7.png",
				"treasureHunt8.png", "treasureHunt9.png", "turntable0.png", "turntable1.png", "turntable2.png",
				"turntable3.png", "turntable4.png",
				
				"0.jpg","1.png","a1.jpg","a2.jpg","a3.jpg","a4.jpg","a5.jpg","b1.jpg","b2.jpg","b3.jpg","b4.jpg","b5.jpg",
				"chuanshanjia.png","ciwei.png","jiuselu.png","jiuweihu.png","maotouying.png","mifeng.png",
				};

}

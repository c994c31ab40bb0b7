/*
 * Holds process-wide static state and lookup tables for the collage editor: a current index, a
 * saved-path string, the drawable IDs for transition and texture thumbnails, and point data keyed
 * by transition drawable. A transition drawable ID passed to getTransitionShape or getDefaultShape
 * goes through a switch that turns it into a position from 0 to 14. That position selects an entry
 * in the static transitionShapes table or in the per-instance defaultShapes array built by the
 * constructor. Both tables have 26 slots, but only the first 15 are filled, and these lookups
 * reach only those 15. transitionIcons lists the same 15 IDs in the same order, so
 * transitionIcons[i] leads to slot i of both tables.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import android.app.Application;

/**
 * Mixes static tables, reachable with no instance, with one instance table. getTransitionShape can
 * be called statically, while getDefaultShape needs a CollageMixerApp object because it reads the
 * constructor-built field.
 */
public class CollageMixerApp extends Application {

    /**
     * Static and mutable, so one value is shared by all code in the process and starts again at 0
     * when the process restarts.
     */
    public static int selectedIndex = 0;
    /**
     * Shared static string. Like selectedIndex, this class never persists it, so it lasts only as
     * long as the process.
     */
    public static String savedPath = "";
    /**
     * Fifteen transition thumbnail IDs in the same order as the switch cases below. For example,
     * transitionIcons[4] is R.drawable.trans5, which getTransitionShape maps to
     * transitionShapes[4]. An icon added here without a matching case makes both lookups return
     * null for it.
     */
    public static final int[] transitionIcons = {
            R.drawable.trans1,
            R.drawable.trans2,
            R.drawable.trans3,
            R.drawable.trans4,
            R.drawable.trans5,
            R.drawable.trans6,
            R.drawable.trans7,
            R.drawable.trans8,
            R.drawable.trans9,
            R.drawable.trans10,
            R.drawable.trans11,
            R.drawable.trans12,
            R.drawable.trans13,
            R.drawable.trans14,
            R.drawable.trans15,
    };
    /**
     * Thirty-six drawable IDs. Index 0 is text_font_12, and each index n from 1 to 35 holds
     * lovetextures n, so lovetextures7 sits at index 7. Unlike transitionIcons, this reference is
     * not final and can be replaced at run time.
     */
    public static int textureIcons[] = new int[]{
            R.drawable.text_font_12,
            R.drawable.lovetextures1,
            R.drawable.lovetextures2,
            R.drawable.lovetextures3,
            R.drawable.lovetextures4,
            R.drawable.lovetextures5,
            R.drawable.lovetextures6,
            R.drawable.lovetextures7,
            R.drawable.lovetextures8,
            R.drawable.lovetextures9,
            R.drawable.lovetextures10,
            R.drawable.lovetextures11,
            R.drawable.lovetextures12,
            R.drawable.lovetextures13,
            R.drawable.lovetextures14,
            R.drawable.lovetextures15,
            R.drawable.lovetextures16,
            R.drawable.lovetextures17,
            R.drawable.lovetextures18,
            R.drawable.lovetextures19,
            R.drawable.lovetextures20,
            R.drawable.lovetextures21,
            R.drawable.lovetextures22,
            R.drawable.lovetextures23,
            R.drawable.lovetextures24,
            R.drawable.lovetextures25,
            R.drawable.lovetextures26,
            R.drawable.lovetextures27,
            R.drawable.lovetextures28,
            R.drawable.lovetextures29,
            R.drawable.lovetextures30,
            R.drawable.lovetextures31,
            R.drawable.lovetextures32,
            R.drawable.lovetextures33,
            R.drawable.lovetextures34,
            R.drawable.lovetextures35
    };

    // 26 slots; only the first 15 hold shapes, the rest stay null
    public static final float[][][][] transitionShapes = {
            {//1
                    {{0f,0f},{300,0},{300,173},{228,176},{176,261},{0,200},{0,0}},
                    {{0f,200},{176,263},{156,301},{220,413},{80,600},{0,600},{0,200}},

                    {{227,173},{369,175},{444,299},{370,422},{228,428},{157,303},{227,173}},

                    {{80,600},{220,414},{228,427},{370,426},{383,414},{524,600},{80,600}},
                    {{524,600},{381,410},{445,301},{422,262},{600,205},{600,600},{524,600}},
                    {{600,205},{423, 263},{370,176},{299,177},{300,0},{600,0},{600,205}},
            },
            {//2
                    {{0,0},{300,0},{300,160},{250,246},{165,260},{0,200},{0,0}},
                    {{0,200},{166,260},{153,267},{218,340},{192,450},{81,600},{0,600},{0,200}},

                    {{300,158},{351,246},{445,265},{381,340},{391,437},{302,399},{210,439},{219,341},{153,265},{247,248},{300,158}},

                    {{80,600},{204,432},{210,441},{301,401},{390,440},{391,424},{524,600},{80,600}},
                    {{489,558},{390,423},{381,339},{447,267},{443,258},{600,205},{600,600},{489,558}},
                    {{600,205},{431, 260},{339,243},{299,157},{300,0},{600,0},{600,205}},
            },
            {//3
                    {{0,0},{300,0},{299,226},{255,195},{214,189},{176,216},{161,258},{0,200},{0,0}},
                    {{0,200},{160,256},{160,287},{170,317},{192,340},{245,375},{80,600},{0,600},{0,200}},

                    {{300,230},{330,199},{367,189},{408,201},{438,245},{439,297},{413,337},{323,400},{300,432},{248,375},{175,326},{157,276},{175,217},{218,187},{262,194},{300,230}},

                    {{80,600},{246,376},{272,397},{300,432},{328,397},{357,375},{524,600},{80,600}},
                    {{484,550},{353,372},{384,358},{429,316},{441,274},{441,256},{600,207},{600,600},{484,550}},
                    {{600,205},{439, 256},{429,224},{401,198},{368,188},{332,199},{298,230},{300,0},{600,0},{600,205}},
            },
            {//4
                    {{0,0},{300,0},{298,174},{254,184},{220,204},{188,242},{180,264},{0,200},{0,0}},
                    {{0,200},{180,263},{175,301},{183,343},{208,384},{227,400},{80,600},{0,600},{0,200}},

                    {{301,423},{247,415},{197,372},{175,324},{178,262},{221,204},{263,179},{299,175},{299,175},{351,184},{400,224},{426,280},{416,352},{368,406},{320,423},{300,425}},

                    {{80,600},{226,401},{263,419},{311,426},{355,413},{373,400},{524,600},{80,600}},
                    {{524,600},{374,400},{401,375},{419,340},{425,290},{419,261},{600,205},{600,600},{524,600}},
                    {{600,205},{419, 262},{403,230},{375,200},{327,177},{299,175},{300,0},{600,0},{600,205}},
            },
            {//5
                    {{0,0},{300,0},{300,152},{174,224},{172,258},{0,200},{0,0}},
                    {{0,200},{172,261},{171,370},{225,405},{80,600},{0,600},{0,200}},

                    {{300,443},{172,372},{174,222},{301,152},{301,152},{428,227},{427,376},{300,443}},

                    {{80,600},{226,404},{298,446},{377,401},{515,600},{80,600}},
                    {{516,600},{376,403},{424,376},{428,367},{429,258},{600, 205},{600,600},{516,600}},
                    {{600,205},{430, 259},{429,227},{300,149},{300,0},{600,0},{600,205}},
            },
            {//6
                    {{0,0},{300,0},{300,164},{268,155},{244,161},{230,184},{243,214},{234,228},{200,200},{172,216},{163,236},{165,256},{0,200},{0,0}},
                    {{0,200},{166,258},{157,274},{145,291},{145,310},{154,329},{177,336},{195,332},{198, 349},{173,364},{168,383},{179,406},{214,418},{87,600},{0,600},{0,200}},

                    {{300,416},{291,415},{282,446},{256,455},{230,441},{217,420},{178,404},{168,377},{178, 355},{199, 346},{195, 331},{160,335},{143,305},{151,277},{164,262},{165,225},{194,201},{232,223},{243, 215},{229,182},{248,160},{276,155},{299,164},{330,156},{352,160},{368,181},{359, 211},{369,223},{399,200},{425,214},{436,239},{432,258},{455,290},{447,327},{419,335},{402,332},{401,346},{428,368},{425,398},{400,415},{380,420},{357,451},{323,452},{309,428},{307,414},{300,416}},

                    {{87,600},{215,419},{228,437},{242,450},{268,455},{287,440},{293,409},{307,409},{314,441},{330,454},{355,451},{372,437},{386,416},{518,600},{87,600}},
                    {{471,536},{388,417},{417,409},{431,373},{413,350},{396,346},{404,330},{437,334},{455,307},{449,280},{433,258},{600,204},{600,600},{471,536}},
                    {{600,208},{435, 257},{435,233},{420,210},{399,201},{369,222},{357,211},{369,184},{356,161},{329,154},{299,165},{300,0},{600,0},{600,208}},
            },
            {//7
                    {{0,0},{300,0},{300,154},{282,164},{278,184},{287,196},{287,201},{275,207},{202,198},{207,248},{197,252},{175,244},{157,255},{0,200},{0,0}},
                    {{0,200},{155,254},{153,286},{160,298},{187,304},{200,293},{207,331},{204,394},{229,397},{84,600},{0,600},{0,200}},

                    {{299,447},{273,445},{261,420},{276,392},{203,397},{204,296},{188,295},{169,304},{152,278},{159,249},{189,246},{202,252},{206,245},{204,197},{277,206},{289,196},{283,191},{281,166},{300,154},{325,156},{339,181},{330,207},{382,205},{387,280},{370,287},{345,268},{323,278},{320,314},{336,331},{349,331},{366,315},{384,321},{381,393},{313,393},{322,420},{302,446},{299,447}},

                    {{84,600},{230,394},{274,392},{274,404},{260,415},{264,433},{278,446},{301,447},{323,428},{320,405},{311,392},{370,392},{519,600},{84,600}},
                    {{472,533},{370,393},{380,392},{387,327},{373,313},{348,331},{327,329},{317,300},{327,276},{349,269},{363,283},{383,286},{384,274},{600,205},{600,600},{472,533}},
                    {{600,205},{385,274},{387,216},{381,202},{334,208},{330,195},{339,182},{332,161},{307,153},{299,156},{300,0},{600,0},{600,205}},
            },
            {//8
                    {{0,0},{300,0},{300,172},{251,184},{219,212},{214,247},{228,280},{0,199},{0,0}},
                    {{0,200},{200,279},{172,278},{149,303},{137,347},{146,392},{169,424},{196,440},{89,600},{0,600},{0,200}},

                    {{300,370},{252,430},{211,443},{165,425},{138,369},{143,308},{176,276},{225,275},{213,223},{245,184},{300,174},{359,185},{383,221},{374,281},{421,272},{456,304},{461,387},{424,438},{374,442},{324,412},{300,370}},

                    {{89,600},{198,439},{227,443},{270,415},{298,367},{324,406},{352,432},{390,445},{405,442},{514,600},{89,600}},
                    {{514,600},{404,443},{432,431},{455,395},{463,350},{457,308},{429,277},{391,275},{600,206},{600,600},{514,600}},
                    {{600,206},{372,279},{382,248},{381,211},{355,183},{300,172},{300,0},{600,0},{600,206}},
            },
            {//9
                    {{0,0},{300,0},{300,147},{278,151},{271,161},{271,173},{258,190},{231,190},{214,177},{178,208},{191,234},{191,256},{182,266},{0,200},{0,0}},
                    {{0,200},{184,264},{158,275},{152,274},{149,319},{158,328},{176,331},{187,338},{190,355},{182,379},{178,391},{210,423},{86,600},{0,600},{0,200}},

                    {{300,454},{271,444},{265,417},{238,406},{212,420},{176,386},{192,352},{172,328}, {150,323},{151, 274},{184,264},{191,234},{177,210},{211,177},{246,190},{272,173},{275,154},{300,146},{323,150},{339,184},{364,191},{388,178},{419,208},{409, 245},{422,267},{447,276},{448,323},{411,337},{413,337},{413,338},{409,363},{420,386},{395,418},{382,421},{374,414},{354,408},{328,422},{324,444},{300,454}},

                    {{86,600},{212,421},{224,417},{242,405},{259,412},{269,427},{271,441},{276,448},{324,451},{331,423},{345,408},{373,413},{383,421},{390,421},{512,600},{86,600}},
                    {{512,600},{390,420},{419,396},{420,381},{406,357},{417,332},{445,327},{450,419},{450,279},{433,269},{416,263},{600,206},{600,600},{512,600}},
                    {{600,206},{417, 264},{407,243},{422,210},{389,177},{368,188},{355,194},{334,182},{325,150},{300,148},{300,0},{600,0},{600,206}},
            },
            {//10
                    {{0,0},{300,0},{300,166},{258,154},{216,158},{189,179},{170,214},{162,256},{0,200},{0,0}},
                    {{0,200},{162,257},{162,348},{178,408},{203,433},{84,600},{0,600},{0,200}},

                    {{300,433},{240,445},{191,426},{167,377},{158,275},{176,192},{220,154},{272,155},{300, 163},{404,224},{444,280},{438,329},{395,382},{300,433}},

                    {{84,600},{203,433},{227,445},{268,446},{311,431},{372,396},{518,600},{84,600}},
                    {{518,600},{370,394},{401,377},{430,344},{446,300},{434,258},{600,207},{600,600},{518,600}},
                    {{600,207},{433, 258},{399,220},{298,161},{301,0},{600,0},{600,207}},
            },
            {//11
                    {{0,0},{300,0},{300,186},{282,205},{212,205},{191,228},{205,273},{0,200},{0,0}},
                    {{0,200},{208,274},{209,293},{172,326},{145,370},{142,391},{154,415},{179,437},{201,437},{83,600},{0,600},{0,200}},

                    {{300,414},{280,384},{244,396},{213,435},{168,431},{145,403},{147,356},{211,286},{192,244},{201,209},{248,202},{287,202},{301,184},{339,160},{371,179},{384,229},{434,217},{465,240},{460,281},{379,326},{375,336},{405,369},{399,403},{360,441},{321,439},{300,414}},

                    {{83,600},{202,436},{227,426},{257,391},{280,386},{291,393},{315,433},{338,444},{371,435},{387,418},{514,600},{83,600}},
                    {{514,600},{387,419},{408,383},{401,357},{378,343},{376,326},{417,308},{458,281},{469,246},{600,205},{600,600},{514,600}},
                    {{600,205},{465, 247},{455,227},{427,218},{384,231},{378,195},{361,170},{335,161},{300,185},{302,0},{600,0},{600,205}},
            },
            {//12
                    {{0,0},{300,0},{300,177},{273,213},{188,268},{0,200},{0,0}},
                    {{0,200},{193,268},{163,302},{159,354},{175,389},{211,420},{81,600},{0,600},{0,200}},

                    {{300,380},{263,413},{231,420},{194,412},{161,363},{159,312},{188,269},{250,228},{289,192},{300,174},{355,238},{420,276},{443,330},{422,397},{371,422},{318,403},{300,380}},

                    {{81,600},{214,416},{234,420},{261,413},{282,400},{300,376},{320,401},{350,417},{387,418},{515,600},{81,600}},
                    {{515,600},{386,416},{417,402},{440,356},{440,317},{428,290},{405,266},{600,205},{600,600},{515,600}},
                    {{600,206},{405, 268},{340,222},{298,174},{301,0},{600,0},{600,206}},
            },
            {//13
                    {{0,0},{300,0},{300,146},{269,156},{257,172},{225,166},{194,191},{189,219},{162,236},{154, 254},{0,201},{0,0}},
                    {{0,201},{152,256},{156,290},{161,299},{152,317},{154,346},{170,371},{188,378},{187,394},{208,425},{89,600},{0,600},{0,201}},

                    {{300,453},{254,429},{226,432},{199,415},{183,375},{168,370},{149,335},{160,293},{149,257},{172,224},{200,182},{232,165},{259,168},{284,148},{300,146},{327,154},{342,171},{381,170},{410,201},{411,223},{443,244},{445,287},{437,301},{446,338},{432,370},{407,382},{398,416},{367,433},{339,429},{317,448},{300,453}},

                    {{88,600},{211,423},{236,435},{255,429},{274,447},{294,453},{318,448},{359,433},{344,433},{363,435},{391,422},{514,600},{88,600}},
                    {{514,600},{390,422},{405,399},{407,383},{431,371},{446,341},{442,314},{435,303},{448,283},{445, 255},{600,205},{600,600},{514,600}},
                    {{600,208},{445, 254},{434,236},{412,223},{411,202},{387,173},{359,179},{342,174},{322,152},{299,147},{300,0},{600,0},{600,208}},
            },
            {//14
                    {{0,0},{300,0},{300,146},{257,190},{194,193},{191,252},{181,264},{0,200},{0,0}},
                    {{0,200},{182,264},{149,299},{189,343},{193,405},{194,408},{223,408},{86,600},{0,600},{0,200}},

                    {{300,452},{256,409},{193,406},{192,345},{148,300},{192,253},{193,191},{255,191},{300,146},{346,190},{406,193},{409,253},{450,297},{449,303},{409,345},{407,407},{345,408},{300,452}},

                    {{86,600},{222,407},{254,409},{301,452},{348,407},{382,408},{517,600},{86,600}},
                    {{517,600},{379,407},{408,407},{409,344},{453,299},{417,263},{600,205},{600,600},{517,600}},
                    {{600,205},{415, 264},{407,251},{407,190},{343,191},{300,147},{300,0},{600,0},{600,205}},
            },
            {//15
                    {{0,0},{300,0},{300,150},{278,161},{270,190},{281,225},{275,256},{264,262},{258,260},{247,232},{227,226},{209,245},{208,274},{0,203},{0,0}},
                    {{0,203},{194,269},{158,283},{151,310},{165,337},{197,349},{241,338},{241,351},{210,363},{203,373},{207,394},{221,411},{80,600},{0,600},{0,203}},

                    {{300,421},{271,413},{266,402},{245,413},{217,406},{202,379},{208,363},{246,340},{216,338},{184,345},{152,321},{152,291},{172,274},{194,274},{221,286},{206,254},{214,235},{234,228},{254,240},{258,261},{275,257},{280,213},{268,175},{289,151},{300,149},{326,157},{339,184},{323,225},{309,246},{321,259},{337,252},{341,234},{367,229},{384,243},{420,231},{445,248},{450,272},{436, 296},{376,308},{372,323},{402,328},{406,349},{394,367},{345,365},{360,383},{376,391},{381,427},{359,449},{332,443},{312,404},{300,420}},

                    {{88,600},{221,409},{242,416},{266,406},{277,416},{290,421},{310,411},{316,407},{321,429},{336,444},{356,450},{376,433},{385,417},{514,600},{88,600}},
                    {{514,600},{382,412},{377,396},{345,370},{348,362},{392,367},{407,351},{402,331},{367,322},{390,302},{426,299},{446,281},{451,270},{446,253},{600,204},{600,600},{514,600}},
                    {{600,204},{446, 254},{423,232},{401,234},{382,252},{375,234},{351,228},{331,259},{309,253},{310,244},{337,197},{334,172},{315,151},{299,151},{300,0},{600,0},{600,204}},
            },
            null, null, null, null, null, null, null, null, null, null, null,
    };

    /**
     * Set once in the constructor and never reassigned. It is indexed like transitionShapes, with
     * 26 slots and points only in the first 15. Each filled slot holds six (x, y) pairs on the
     * same 0 to 600 scale as transitionShapes. For the first transition, each pair falls inside
     * the polygon at the same position; for example, (157,113) lies in the top-left region bounded
     * by (0,0), (300,0), (300,173), (228,176), (176,261) and (0,200).
     */
    public final float[][][] defaultShapes;

    /**
     * Builds defaultShapes before any call to getDefaultShape can happen, because a final field
     * must be assigned by the end of the constructor. Each loop pass allocates fresh arrays, so
     * editing defaultShapes[0][2] leaves the other fourteen filled slots unchanged.
     */
    public CollageMixerApp() {
        // Sized 26 to match transitionShapes, so the same index addresses both tables.
        float[][][] shapes = new float[26][][];
        // the first 15 slots each get their own copy of the same points, the rest stay null
        for (int i = 0; i < 15; i++) {
            // The six pairs follow the order of the six polygons in each transitionShapes entry:
            // top-left, left, centre, bottom, lower-right, top-right. For instance, (275,307) sits
            // in the centre shape and (406,99) in the top-right region.
            shapes[i] = new float[][]{
                    {157,113},
                    {80,373},
                    {275,307},
                    {292,520},
                    {514,364},
                    {406,99}
            };
        }
        // Assigned only after the loop completes, so the field never refers to a partly filled
        // array.
        defaultShapes = shapes;
    }

    /**
     * Returns the transitionShapes entry for a transition drawable: six polygons given as (x, y)
     * points with coordinates from 0 to 600. The first runs along the top edge from (0,0) to
     * (300,0), in around the top-left of the middle shape and out to the left edge near y=200. The
     * second, fourth, fifth and sixth cover the left, bottom, lower-right and top-right borders,
     * and the third is the central shape they surround. Most polygons repeat their first point at
     * the end.
     */
    public static float[][][] getTransitionShape(int icon){
        // Stays null for any ID other than trans1 to trans15, and that null is what the caller
        // receives, so callers must check the result before indexing it.
        float[][][] container = null;
        // A switch on resource IDs compiles only because the R.drawable fields are compile-time
        // constants. Each case turns transN into index N-1, so trans10 selects
        // transitionShapes[9].
        switch (icon){
            case R.drawable.trans1: container = transitionShapes[0]; break;
            case R.drawable.trans2: container = transitionShapes[1]; break;
            case R.drawable.trans3: container = transitionShapes[2]; break;
            case R.drawable.trans4: container = transitionShapes[3]; break;
            case R.drawable.trans5: container = transitionShapes[4]; break;
            case R.drawable.trans6: container = transitionShapes[5]; break;
            case R.drawable.trans7: container = transitionShapes[6]; break;
            case R.drawable.trans8: container = transitionShapes[7]; break;
            case R.drawable.trans9: container = transitionShapes[8]; break;
            case R.drawable.trans10: container = transitionShapes[9];break;
            case R.drawable.trans11: container = transitionShapes[10];break;
            case R.drawable.trans12: container = transitionShapes[11];break;
            case R.drawable.trans13: container = transitionShapes[12];break;
            case R.drawable.trans14: container = transitionShapes[13];break;
            // trans15 is the last mapped ID and reaches index 14, so slots 15 to 25 are never
            // returned through this switch.
            case R.drawable.trans15: container =  transitionShapes[14];break;

        }

        // Returns the stored array itself, not a copy, so writing into it changes the shape that
        // every later caller of this method sees.
        return container;
    }
    /**
     * Instance counterpart of getTransitionShape. It uses the same ID-to-index mapping but reads
     * the constructor-built defaultShapes; being final, it cannot be overridden. Each of trans1 to
     * trans15 yields six points, and any other ID yields null.
     */
    public final float[][] getDefaultShape(int icon){
        float[][] container = null;
        // The case order matches the switch in getTransitionShape. Both must stay in step, or an
        // ID would find polygons in one table and null in the other.
        switch (icon){
            case R.drawable.trans1: container = defaultShapes[0]; break;
            case R.drawable.trans2: container = defaultShapes[1]; break;
            case R.drawable.trans3: container = defaultShapes[2]; break;
            case R.drawable.trans4: container = defaultShapes[3]; break;
            case R.drawable.trans5: container = defaultShapes[4]; break;
            case R.drawable.trans6: container = defaultShapes[5]; break;
            case R.drawable.trans7: container = defaultShapes[6]; break;
            case R.drawable.trans8: container = defaultShapes[7]; break;
            case R.drawable.trans9: container = defaultShapes[8]; break;
            case R.drawable.trans10: container = defaultShapes[9];break;
            case R.drawable.trans11: container = defaultShapes[10];break;
            case R.drawable.trans12: container = defaultShapes[11];break;
            case R.drawable.trans13: container = defaultShapes[12];break;
            case R.drawable.trans14: container = defaultShapes[13];break;
            // As in the static lookup, trans15 maps to index 14, the highest filled slot; for
            // example, trans1 maps to defaultShapes[0], whose first point is (157,113).
            case R.drawable.trans15: container =  defaultShapes[14];break;

        }

        // Returns this instance's own array rather than a copy. Changes to it persist for later
        // calls on the same instance but do not touch transitionShapes.
        return container;
    }
}

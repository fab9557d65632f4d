/*
 * Holds two kinds of fixed lookup data as public static final fields with no methods: 306 int
 * position constants with small values from 0 to 71, and int arrays of much larger values. A
 * position constant is only meaningful when applied to an array long enough to contain it, and
 * nothing in the code binds a given constant to a given array. The same value can sit at different
 * positions in different arrays, so a constant that reaches one value in one array can reach
 * another value, or fail, in another. The position constants are compile-time constants copied
 * into callers, while the arrays are built once when the class is initialized. Reordering or
 * resizing any array moves every later slot.
 */
package app.resources;

/** Resource styleable IDs. */
public abstract class StyleableIds {

  /* Attribute index. */

  public static final int attrIndex001 = 6;
  /**
   * Each of these fields is a compile-time constant, so javac copies its value into every class
   * that reads it. Changing a number here without recompiling those readers leaves them using the
   * old value. Reading one of these constants also does not trigger initialization of this class,
   * unlike reading any of the arrays below.
   */
  public static final int attrIndex002 = 1;
  /**
   * Values repeat freely: attrIndex003 here and attrIndex009 both hold 2. A value therefore cannot
   * identify a constant, and two constants with equal values may still reach different entries
   * depending on the array they are applied to.
   */
  public static final int attrIndex003 = 2;
  public static final int attrIndex004 = 8;
  public static final int attrIndex005 = 9;
  /**
   * This constant and attrIndex005 both hold 9, so swapping one for the other changes nothing at
   * run time even though the names differ. 9 is in range only for arrays of at least 10 entries.
   */
  public static final int attrIndex006 = 9;
  /**
   * A position of 25 is valid only in an array with at least 26 entries. For example, styleable001
   * with 29 entries accepts it, but styleable002 with one entry would throw
   * ArrayIndexOutOfBoundsException. That error appears only when the read runs, because nothing
   * here ties the two fields together at compile time.
   */
  public static final int attrIndex007 = 25;
  public static final int attrIndex008 = 7;
  public static final int attrIndex009 = 2;
  public static final int attrIndex010 = 3;
  public static final int attrIndex011 = 9;
  public static final int attrIndex012 = 10;
  public static final int attrIndex013 = 26;
  public static final int attrIndex014 = 8;
  public static final int attrIndex015 = 3;
  public static final int attrIndex016 = 4;
  public static final int attrIndex017 = 10;
  public static final int attrIndex018 = 11;
  public static final int attrIndex019 = 27;
  public static final int attrIndex020 = 9;
  public static final int attrIndex021 = 4;
  public static final int attrIndex022 = 5;
  public static final int attrIndex023 = 12;
  public static final int attrIndex024 = 28;
  public static final int attrIndex025 = 10;
  public static final int attrIndex026 = 5;
  public static final int attrIndex027 = 6;
  public static final int attrIndex028 = 13;
  public static final int attrIndex029 = 29;
  public static final int attrIndex030 = 11;
  public static final int attrIndex031 = 6;
  public static final int attrIndex032 = 7;
  public static final int attrIndex033 = 30;
  public static final int attrIndex034 = 12;
  public static final int attrIndex035 = 7;
  public static final int attrIndex036 = 8;
  /**
   * Zero is the first slot and the only valid position in one-entry arrays such as styleable002,
   * styleable003 and styleable046. It is out of range even for the empty arrays styleable004 and
   * styleable014, whose length is 0.
   */
  public static final int attrIndex037 = 0;
  public static final int attrIndex038 = 31;
  public static final int attrIndex039 = 13;
  public static final int attrIndex040 = 8;
  public static final int attrIndex041 = 9;
  public static final int attrIndex042 = 1;
  public static final int attrIndex043 = 32;
  public static final int attrIndex044 = 14;
  public static final int attrIndex045 = 9;
  public static final int attrIndex046 = 10;
  public static final int attrIndex047 = 33;
  public static final int attrIndex048 = 15;
  public static final int attrIndex049 = 10;
  public static final int attrIndex050 = 11;
  public static final int attrIndex051 = 0;
  public static final int attrIndex052 = 34;
  public static final int attrIndex053 = 16;
  public static final int attrIndex054 = 11;
  public static final int attrIndex055 = 12;
  public static final int attrIndex056 = 1;
  public static final int attrIndex057 = 35;
  public static final int attrIndex058 = 17;
  public static final int attrIndex059 = 12;
  public static final int attrIndex060 = 13;
  public static final int attrIndex061 = 0;
  public static final int attrIndex062 = 36;
  public static final int attrIndex063 = 18;
  public static final int attrIndex064 = 13;
  public static final int attrIndex065 = 0;
  public static final int attrIndex066 = 14;
  public static final int attrIndex067 = 1;
  public static final int attrIndex068 = 37;
  public static final int attrIndex069 = 19;
  public static final int attrIndex070 = 14;
  public static final int attrIndex071 = 1;
  public static final int attrIndex072 = 15;
  public static final int attrIndex073 = 0;
  public static final int attrIndex074 = 0;
  public static final int attrIndex075 = 2;
  public static final int attrIndex076 = 38;
  public static final int attrIndex077 = 20;
  public static final int attrIndex078 = 15;
  public static final int attrIndex079 = 16;
  public static final int attrIndex080 = 1;
  public static final int attrIndex081 = 3;
  public static final int attrIndex082 = 39;
  public static final int attrIndex083 = 21;
  public static final int attrIndex084 = 16;
  public static final int attrIndex085 = 19;
  public static final int attrIndex086 = 2;
  public static final int attrIndex087 = 4;
  /**
   * 40 needs an array of at least 41 entries. Arrays such as styleable019, styleable038,
   * styleable041 and styleable132 are long enough, while styleable001 (29) or styleable020 (22)
   * are not, and reading them at 40 fails at run time.
   */
  public static final int attrIndex088 = 40;
  public static final int attrIndex089 = 17;
  public static final int attrIndex090 = 0;
  public static final int attrIndex091 = 20;
  public static final int attrIndex092 = 5;
  public static final int attrIndex093 = 41;
  public static final int attrIndex094 = 18;
  public static final int attrIndex095 = 21;
  public static final int attrIndex096 = 0;
  public static final int attrIndex097 = 6;
  public static final int attrIndex098 = 42;
  public static final int attrIndex099 = 19;
  public static final int attrIndex100 = 1;
  public static final int attrIndex101 = 7;
  public static final int attrIndex102 = 43;
  public static final int attrIndex103 = 0;
  public static final int attrIndex104 = 20;
  public static final int attrIndex105 = 0;
  public static final int attrIndex106 = 2;
  public static final int attrIndex107 = 0;
  public static final int attrIndex108 = 8;
  public static final int attrIndex109 = 44;
  public static final int attrIndex110 = 1;
  public static final int attrIndex111 = 21;
  public static final int attrIndex112 = 1;
  public static final int attrIndex113 = 9;
  public static final int attrIndex114 = 45;
  public static final int attrIndex115 = 2;
  public static final int attrIndex116 = 22;
  public static final int attrIndex117 = 0;
  public static final int attrIndex118 = 2;
  public static final int attrIndex119 = 10;
  public static final int attrIndex120 = 46;
  public static final int attrIndex121 = 23;
  public static final int attrIndex122 = 1;
  public static final int attrIndex123 = 3;
  public static final int attrIndex124 = 0;
  public static final int attrIndex125 = 12;
  public static final int attrIndex126 = 47;
  public static final int attrIndex127 = 0;
  public static final int attrIndex128 = 24;
  public static final int attrIndex129 = 2;
  public static final int attrIndex130 = 1;
  public static final int attrIndex131 = 0;
  public static final int attrIndex132 = 14;
  public static final int attrIndex133 = 48;
  public static final int attrIndex134 = 1;
  public static final int attrIndex135 = 25;
  public static final int attrIndex136 = 1;
  public static final int attrIndex137 = 2;
  public static final int attrIndex138 = 1;
  public static final int attrIndex139 = 49;
  public static final int attrIndex140 = 2;
  public static final int attrIndex141 = 26;
  public static final int attrIndex142 = 2;
  public static final int attrIndex143 = 3;
  public static final int attrIndex144 = 2;
  public static final int attrIndex145 = 0;
  public static final int attrIndex146 = 50;
  public static final int attrIndex147 = 3;
  public static final int attrIndex148 = 27;
  public static final int attrIndex149 = 3;
  public static final int attrIndex150 = 4;
  public static final int attrIndex151 = 3;
  public static final int attrIndex152 = 51;
  public static final int attrIndex153 = 4;
  public static final int attrIndex154 = 28;
  public static final int attrIndex155 = 4;
  public static final int attrIndex156 = 4;
  public static final int attrIndex157 = 0;
  public static final int attrIndex158 = 52;
  public static final int attrIndex159 = 5;
  public static final int attrIndex160 = 29;
  public static final int attrIndex161 = 6;
  public static final int attrIndex162 = 5;
  public static final int attrIndex163 = 1;
  public static final int attrIndex164 = 53;
  public static final int attrIndex165 = 6;
  public static final int attrIndex166 = 30;
  public static final int attrIndex167 = 7;
  public static final int attrIndex168 = 6;
  public static final int attrIndex169 = 2;
  public static final int attrIndex170 = 54;
  public static final int attrIndex171 = 7;
  public static final int attrIndex172 = 31;
  public static final int attrIndex173 = 8;
  public static final int attrIndex174 = 7;
  public static final int attrIndex175 = 3;
  public static final int attrIndex176 = 55;
  public static final int attrIndex177 = 8;
  public static final int attrIndex178 = 32;
  public static final int attrIndex179 = 9;
  public static final int attrIndex180 = 8;
  public static final int attrIndex181 = 4;
  public static final int attrIndex182 = 56;
  public static final int attrIndex183 = 9;
  public static final int attrIndex184 = 33;
  public static final int attrIndex185 = 9;
  public static final int attrIndex186 = 5;
  public static final int attrIndex187 = 57;
  public static final int attrIndex188 = 10;
  public static final int attrIndex189 = 34;
  public static final int attrIndex190 = 0;
  public static final int attrIndex191 = 6;
  public static final int attrIndex192 = 58;
  public static final int attrIndex193 = 11;
  public static final int attrIndex194 = 35;
  public static final int attrIndex195 = 1;
  public static final int attrIndex196 = 7;
  public static final int attrIndex197 = 59;
  public static final int attrIndex198 = 12;
  public static final int attrIndex199 = 36;
  public static final int attrIndex200 = 2;
  public static final int attrIndex201 = 2;
  public static final int attrIndex202 = 8;
  public static final int attrIndex203 = 62;
  public static final int attrIndex204 = 13;
  public static final int attrIndex205 = 37;
  public static final int attrIndex206 = 3;
  public static final int attrIndex207 = 3;
  public static final int attrIndex208 = 9;
  public static final int attrIndex209 = 63;
  public static final int attrIndex210 = 14;
  public static final int attrIndex211 = 39;
  public static final int attrIndex212 = 4;
  public static final int attrIndex213 = 0;
  public static final int attrIndex214 = 4;
  public static final int attrIndex215 = 10;
  public static final int attrIndex216 = 64;
  public static final int attrIndex217 = 15;
  public static final int attrIndex218 = 40;
  public static final int attrIndex219 = 5;
  public static final int attrIndex220 = 1;
  public static final int attrIndex221 = 5;
  public static final int attrIndex222 = 11;
  public static final int attrIndex223 = 65;
  public static final int attrIndex224 = 16;
  public static final int attrIndex225 = 41;
  public static final int attrIndex226 = 6;
  public static final int attrIndex227 = 2;
  public static final int attrIndex228 = 6;
  public static final int attrIndex229 = 12;
  public static final int attrIndex230 = 66;
  public static final int attrIndex231 = 17;
  public static final int attrIndex232 = 7;
  public static final int attrIndex233 = 3;
  public static final int attrIndex234 = 13;
  public static final int attrIndex235 = 67;
  public static final int attrIndex236 = 18;
  public static final int attrIndex237 = 8;
  public static final int attrIndex238 = 4;
  public static final int attrIndex239 = 14;
  public static final int attrIndex240 = 68;
  public static final int attrIndex241 = 19;
  public static final int attrIndex242 = 9;
  public static final int attrIndex243 = 15;
  public static final int attrIndex244 = 69;
  public static final int attrIndex245 = 20;
  /**
   * The runs of equal values starting at attrIndex246 (four zeros) and at attrIndex253 (four ones)
   * are still separate fields. Since each is inlined into readers, removing or renaming one breaks
   * only the code that names it, not code using its equal neighbours.
   */
  public static final int attrIndex246 = 0;
  public static final int attrIndex247 = 0;
  public static final int attrIndex248 = 0;
  public static final int attrIndex249 = 0;
  public static final int attrIndex250 = 16;
  public static final int attrIndex251 = 70;
  public static final int attrIndex252 = 21;
  public static final int attrIndex253 = 1;
  public static final int attrIndex254 = 1;
  public static final int attrIndex255 = 1;
  public static final int attrIndex256 = 1;
  public static final int attrIndex257 = 17;
  /**
   * 71 is the largest value held by any position constant here, and 0 the smallest. So every
   * constant fits an array of 72 or more entries. styleable132 has exactly 72 entries, making 71
   * its last valid slot and 72 the first invalid one.
   */
  public static final int attrIndex258 = 71;
  public static final int attrIndex259 = 23;
  public static final int attrIndex260 = 2;
  public static final int attrIndex261 = 0;
  public static final int attrIndex262 = 2;
  public static final int attrIndex263 = 2;
  public static final int attrIndex264 = 18;
  public static final int attrIndex265 = 0;
  public static final int attrIndex266 = 0;
  public static final int attrIndex267 = 3;
  public static final int attrIndex268 = 1;
  public static final int attrIndex269 = 3;
  public static final int attrIndex270 = 3;
  public static final int attrIndex271 = 19;
  public static final int attrIndex272 = 0;
  public static final int attrIndex273 = 1;
  public static final int attrIndex274 = 1;
  public static final int attrIndex275 = 4;
  public static final int attrIndex276 = 2;
  public static final int attrIndex277 = 4;
  public static final int attrIndex278 = 4;
  public static final int attrIndex279 = 20;
  public static final int attrIndex280 = 1;
  public static final int attrIndex281 = 2;
  public static final int attrIndex282 = 2;
  public static final int attrIndex283 = 5;
  public static final int attrIndex284 = 3;
  public static final int attrIndex285 = 5;
  public static final int attrIndex286 = 5;
  public static final int attrIndex287 = 21;
  public static final int attrIndex288 = 2;
  public static final int attrIndex289 = 3;
  public static final int attrIndex290 = 4;
  public static final int attrIndex291 = 6;
  public static final int attrIndex292 = 6;
  public static final int attrIndex293 = 22;
  public static final int attrIndex294 = 4;
  public static final int attrIndex295 = 0;
  public static final int attrIndex296 = 6;
  public static final int attrIndex297 = 7;
  public static final int attrIndex298 = 7;
  public static final int attrIndex299 = 23;
  public static final int attrIndex300 = 5;
  public static final int attrIndex301 = 0;
  public static final int attrIndex302 = 1;
  public static final int attrIndex303 = 7;
  public static final int attrIndex304 = 8;
  public static final int attrIndex305 = 8;
  /**
   * No constant is negative, so a read with any of them can only fail by running past the end of a
   * shorter array, never before its start.
   */
  public static final int attrIndex306 = 24;

  /* Array of attributes. */

  public static final int[] styleable001 = {
    2130968648, 2130968655, 2130968656, 2130968895, 2130968896, 2130968897, 2130968898, 2130968899,
    2130968900, 2130968939, 2130968958, 2130968959, 2130968990, 2130969119, 2130969127, 2130969133,
    2130969134, 2130969138, 2130969157, 2130969179, 2130969311, 2130969484, 2130969535, 2130969542,
    2130969543, 2130969668, 2130969672, 2130969804, 2130969819
  };

  /**
   * A single-entry array, so position 0 is its only valid slot. Final fixes only the reference,
   * not the element: a write to styleable002[0] would be seen by every reader of this shared
   * array, so code should only read it.
   */
  public static final int[] styleable002 = {
    16842931
  };

  /**
   * 16843071 also appears in styleable027, styleable038, styleable039, styleable041, styleable132
   * and styleable135, at a different position in several of them. Finding a value in one array
   * says nothing about where it sits in another.
   */
  public static final int[] styleable003 = {
    16843071
  };

  /**
   * A zero-length array: any index, including 0, throws ArrayIndexOutOfBoundsException, and a loop
   * over it runs its body zero times. It is non-null and is a separate object from the equally
   * empty styleable014, so comparing the two with == gives false.
   */
  public static final int[] styleable004 = {};

  /**
   * Shows how positions differ per array: 2130969119 is at index 3 here (after 2130968648,
   * 2130968655, 2130968808), but at index 13 in styleable001. A constant of 3 reaches it only in
   * this array.
   */
  public static final int[] styleable005 = {
    2130968648, 2130968655, 2130968808, 2130969119, 2130969672, 2130969819
  };

  /**
   * Two values in ascending order, so only positions 0 and 1 are valid. Most position constants,
   * anything from 2 up to 71, are out of range for it.
   */
  public static final int[] styleable006 = {
    2130969017, 2130969163
  };

  /**
   * One value from the lower band (16842994) comes first, then seven from the upper band starting
   * near 2130968721. Where an array mixes the two bands, the lower-band values come first, which
   * keeps the contents in ascending numeric order.
   */
  public static final int[] styleable007 = {
    16842994, 2130968721, 2130968724, 2130969300, 2130969301, 2130969480, 2130969611, 2130969619
  };

  /**
   * Has exactly the same six values in the same order as styleable123, but the two are separate
   * objects. == between them is false while java.util.Arrays.equals is true, and a write to an
   * element of one does not change the other.
   */
  public static final int[] styleable008 = {
    16843036, 16843156, 16843157, 16843158, 16843532, 16843533
  };

  /**
   * 16843161 sits at index 1 here, at index 0 in styleable010, and is the only entry of
   * styleable124. The same value is therefore reached by positions 1, 0 and 0 depending on the
   * array.
   */
  public static final int[] styleable009 = {
    16842960, 16843161
  };

  public static final int[] styleable010 = {
    16843161, 16843849, 16843850, 16843851
  };

  /**
   * Nine entries: three lower-band values at positions 0 to 2, then six upper-band values. So
   * position 3, holding 2130968990, is the first upper-band slot and 8 the last valid one.
   */
  public static final int[] styleable011 = {
    16842964, 16843919, 16844096, 2130968990, 2130969018, 2130969287, 2130969288, 2130969289,
    2130969658
  };

  public static final int[] styleable012 = {
    2130969649, 2130969650, 2130969654, 2130969655
  };

  public static final int[] styleable013 = {
    2130969283, 2130969284, 2130969285
  };

  /**
   * Also empty, like styleable004: length is 0, so code that might receive either array must check
   * length before indexing.
   */
  public static final int[] styleable014 = {};

  public static final int[] styleable015 = {
    16843033, 2130969638, 2130969801, 2130969802
  };

  public static final int[] styleable016 = {
    16843074, 2130969795, 2130969796, 2130969797
  };

  public static final int[] styleable017 = {
    16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
  };

  /**
   * Shares its first value, 16842804, with styleable017, styleable029, styleable086, styleable113,
   * styleable114, styleable133 and styleable135, where it is at index 0 in each. Its last four
   * values, 2130969090, 2130969099, 2130969714 and 2130969769, also end styleable130.
   */
  public static final int[] styleable018 = {
    16842804, 2130968642, 2130968643, 2130968644, 2130968645, 2130968646, 2130968971, 2130968972,
    2130968973, 2130968974, 2130968976, 2130968977, 2130968978, 2130968979, 2130968994, 2130969054,
    2130969090, 2130969099, 2130969205, 2130969291, 2130969714, 2130969769
  };

  /**
   * Has 127 entries (positions 0 to 126), the most of any array checked here. Every position
   * constant, whose values stop at 71, is in range for it.
   */
  public static final int[] styleable019 = {
    16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583,
    2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968592,
    2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600,
    2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608,
    2130968609, 2130968610, 2130968614, 2130968619, 2130968620, 2130968621, 2130968622, 2130968640,
    2130968694, 2130968713, 2130968714, 2130968715, 2130968716, 2130968717, 2130968726, 2130968727,
    2130968754, 2130968765, 2130968821, 2130968822, 2130968823, 2130968825, 2130968826, 2130968827,
    2130968828, 2130968853, 2130968855, 2130968877, 2130968910, 2130968955, 2130968956, 2130968957,
    2130968961, 2130968966, 2130968983, 2130968984, 2130968987, 2130968988, 2130968989, 2130969133,
    2130969151, 2130969296, 2130969297, 2130969298, 2130969299, 2130969302, 2130969303, 2130969304,
    2130969305, 2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969512, 2130969513,
    2130969514, 2130969534, 2130969536, 2130969550, 2130969553, 2130969554, 2130969555, 2130969582,
    2130969583, 2130969584, 2130969585, 2130969630, 2130969631, 2130969679, 2130969737, 2130969739,
    2130969740, 2130969741, 2130969743, 2130969744, 2130969745, 2130969746, 2130969757, 2130969758,
    2130969822, 2130969823, 2130969825, 2130969826, 2130969865, 2130969885, 2130969886, 2130969887,
    2130969888, 2130969889, 2130969890, 2130969891, 2130969892, 2130969893, 2130969894
  };

  /**
   * Holds 22 entries, so positions 0 to 21 are valid. Constants such as 25 or 40 run past its end.
   */
  public static final int[] styleable020 = {
    2130968649, 2130968659, 2130968660, 2130968661, 2130968662, 2130968663, 2130968665, 2130968666,
    2130968667, 2130968668, 2130968669, 2130968670, 2130968671, 2130968672, 2130968673, 2130969135,
    2130969136, 2130969367, 2130969490, 2130969492, 2130969863, 2130969864
  };

  public static final int[] styleable021 = {
    16843065, 2130969124, 2130969158, 2130969408, 2130969604, 2130969606, 2130969835, 2130969838,
    2130969843
  };

  public static final int[] styleable022 = {
    2130968618, 2130968657, 2130968990, 2130969036, 2130969037, 2130969038, 2130969039, 2130969040,
    2130969041, 2130969042, 2130969128, 2130969404, 2130969483, 2130969504, 2130969506, 2130969507,
    2130969565
  };

  public static final int[] styleable023 = {
    16843072, 2130968885, 2130969173
  };

  /**
   * Has 24 entries. 2130969504 sits at index 17 here, after 2130969316, 2130969317 and 2130969318
   * at 14 to 16, while styleable060 holds the same seven values from 2130969316 onward starting at
   * index 0, putting 2130969504 at index 3.
   */
  public static final int[] styleable024 = {
    16843039, 16843040, 16843840, 2130968657, 2130968680, 2130968681, 2130968682, 2130968683,
    2130968684, 2130968686, 2130968687, 2130968688, 2130968689, 2130969113, 2130969316, 2130969317,
    2130969318, 2130969504, 2130969506, 2130969507, 2130969510, 2130969591, 2130969599, 2130969603
  };

  public static final int[] styleable025 = {
    2130968624
  };

  public static final int[] styleable026 = {
    2130969549, 2130969602
  };

  public static final int[] styleable027 = {
    16843071, 16843072, 2130968730, 2130968731, 2130968732, 2130968734, 2130968735, 2130968736,
    2130968901, 2130968902, 2130968904, 2130968905, 2130968907
  };

  public static final int[] styleable028 = {
    16843016, 2130968751, 2130968752, 2130968753
  };

  /**
   * Begins with seven lower-band values and then continues in the upper band. 2130969591 and
   * 2130969599 appear side by side here, as they do in many other arrays.
   */
  public static final int[] styleable029 = {
    16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968757, 2130968758,
    2130968762, 2130968763, 2130968766, 2130968767, 2130968768, 2130968770, 2130968771, 2130968772,
    2130968773, 2130968774, 2130968775, 2130968776, 2130968781, 2130968782, 2130968783, 2130968785,
    2130968801, 2130968802, 2130968803, 2130968804, 2130968805, 2130968806, 2130968807, 2130969006,
    2130969125, 2130969139, 2130969143, 2130969567, 2130969591, 2130969599, 2130969608, 2130969759,
    2130969774
  };

  public static final int[] styleable030 = {
    2130968756, 2130968777, 2130968778, 2130968779, 2130969588, 2130969620, 2130969621
  };

  public static final int[] styleable031 = {
    2130969159, 2130969161, 2130969162
  };

  public static final int[] styleable032 = {
    2130968797, 2130968800
  };

  public static final int[] styleable033 = {
    2130968798, 2130969347, 2130969589
  };

  public static final int[] styleable034 = {
    2130968812, 2130968813, 2130968814, 2130968908, 2130969020, 2130969021, 2130969022, 2130969023,
    2130969024, 2130969025, 2130969026, 2130969027, 2130969035, 2130969107, 2130969370, 2130969576,
    2130969578, 2130969659, 2130969804, 2130969806, 2130969807, 2130969815, 2130969818, 2130969821
  };

  public static final int[] styleable035 = {
    2130969214, 2130969215
  };

  public static final int[] styleable036 = {
    16843173, 16843551, 16844359, 2130968625, 2130969201
  };

  public static final int[] styleable037 = {
    16843015, 2130968718, 2130968728, 2130968729
  };

  /**
   * A long array whose lower-band prefix matches the start of styleable041 up to 16843072 at index
   * 12. Here 16843551 follows at index 13, but styleable041 inserts 16843189 and 16843190 first,
   * pushing 16843551 to index 15, so the two arrays cannot share positions past index 12.
   */
  public static final int[] styleable038 = {
    16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
    16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
    16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968628, 2130968631,
    2130968675, 2130968676, 2130968677, 2130968750, 2130968890, 2130968891, 2130968970, 2130969070,
    2130969071, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969077, 2130969078,
    2130969079, 2130969080, 2130969081, 2130969082, 2130969084, 2130969085, 2130969086, 2130969087,
    2130969088, 2130969115, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224,
    2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232,
    2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240,
    2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248,
    2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256,
    2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264,
    2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273,
    2130969274, 2130969278, 2130969286, 2130969459, 2130969461, 2130969520, 2130969527, 2130969532,
    2130969544, 2130969545, 2130969546, 2130969846, 2130969848, 2130969850, 2130969870
  };

  /**
   * Similar in size to styleable038 and styleable041 but with different lower-band values, for
   * example 16842965 to 16842969 after 16842948. A position that reaches a given value in those
   * arrays generally reaches a different one here.
   */
  public static final int[] styleable039 = {
    16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
    16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
    16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968675, 2130968676, 2130968677,
    2130968750, 2130968789, 2130968790, 2130968791, 2130968792, 2130968793, 2130968887, 2130968890,
    2130968891, 2130969070, 2130969071, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076,
    2130969077, 2130969078, 2130969079, 2130969080, 2130969081, 2130969082, 2130969084, 2130969085,
    2130969086, 2130969087, 2130969088, 2130969115, 2130969208, 2130969219, 2130969220, 2130969221,
    2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229,
    2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237,
    2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245,
    2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253,
    2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261,
    2130969262, 2130969263, 2130969264, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270,
    2130969271, 2130969272, 2130969273, 2130969274, 2130969278, 2130969279, 2130969286
  };

  public static final int[] styleable040 = {
    2130968893, 2130969531
  };

  /**
   * Besides the two inserted lower-band values, this array also lacks 2130969237 and 2130969260,
   * which styleable038 includes. Each omission shifts every later entry one more slot toward the
   * front compared with styleable038.
   */
  public static final int[] styleable041 = {
    16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
    16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
    16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
    2130968628, 2130968631, 2130968675, 2130968676, 2130968677, 2130968750, 2130968886, 2130968890,
    2130968891, 2130968954, 2130968970, 2130969070, 2130969071, 2130969072, 2130969073, 2130969074,
    2130969075, 2130969076, 2130969077, 2130969078, 2130969079, 2130969080, 2130969081, 2130969082,
    2130969084, 2130969085, 2130969086, 2130969087, 2130969088, 2130969115, 2130969219, 2130969220,
    2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228,
    2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236,
    2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245,
    2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253,
    2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969261, 2130969262,
    2130969263, 2130969264, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271,
    2130969272, 2130969273, 2130969274, 2130969278, 2130969286, 2130969459, 2130969461, 2130969520,
    2130969527, 2130969532, 2130969546, 2130969848, 2130969850
  };

  public static final int[] styleable042 = {
    2130969200, 2130969657
  };

  public static final int[] styleable043 = {
    16842931, 2130969211, 2130969212, 2130969213, 2130969265, 2130969276, 2130969277
  };

  public static final int[] styleable044 = {
    2130968638, 2130968933, 2130968934, 2130968935, 2130968936, 2130968937, 2130968938, 2130968940,
    2130968941, 2130968942, 2130969406
  };

  public static final int[] styleable045 = {
    2130968636, 2130968637, 2130968674, 2130968820, 2130968975, 2130969111, 2130969629, 2130969780
  };

  /**
   * The single value 2130968990 also appears in styleable001, styleable011, styleable022,
   * styleable047, styleable049, styleable074, styleable099, styleable101, styleable113 and
   * styleable120, at varying positions.
   */
  public static final int[] styleable046 = {
    2130968990
  };

  public static final int[] styleable047 = {
    2130968811, 2130968990, 2130969028, 2130969029, 2130969125, 2130969608, 2130969612
  };

  public static final int[] styleable048 = {
    2130968678, 2130968679
  };

  public static final int[] styleable049 = {
    16842766, 2130968657, 2130968658, 2130968693, 2130968990, 2130969006, 2130969043, 2130969044,
    2130969125, 2130969137, 2130969369, 2130969541, 2130969567, 2130969591, 2130969599, 2130969608,
    2130969858
  };

  /**
   * Its one value equals position 0 of styleable048, so index 0 reads the same number from both.
   * Index 1 is valid only in styleable048, which adds 2130968679.
   */
  public static final int[] styleable050 = {
    2130968678
  };

  public static final int[] styleable051 = {
    2130969190, 2130969293
  };

  public static final int[] styleable052 = {
    2130969091, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097
  };

  public static final int[] styleable053 = {
    16844082, 16844083, 16844095, 16844143, 16844144, 2130969089, 2130969098, 2130969099, 2130969100,
    2130969855
  };

  public static final int[] styleable054 = {
    16843017, 16843264, 2130969109
  };

  public static final int[] styleable055 = {
    16842755, 16842960, 16842961
  };

  /**
   * Equals styleable055 without its middle value 16842960. So 16842961 is at index 1 here but
   * index 2 in styleable055, and a position constant of 2 is out of range here.
   */
  public static final int[] styleable056 = {
    16842755, 16842961
  };

  public static final int[] styleable057 = {
    16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
    16844049, 16844050, 16844051
  };

  public static final int[] styleable058 = {
    16843173, 16844052
  };

  public static final int[] styleable059 = {
    2130968627, 2130968690, 2130968712, 2130968909, 2130968930, 2130969152, 2130969153, 2130969154,
    2130969155, 2130969502, 2130969569, 2130969570, 2130969573, 2130969878
  };

  public static final int[] styleable060 = {
    2130969316, 2130969317, 2130969318, 2130969504, 2130969506, 2130969507, 2130969510
  };

  public static final int[] styleable061 = {
    16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
    16843560, 16843770, 16843840, 2130968932, 2130969110, 2130969459, 2130969462, 2130969846, 2130969848,
    2130969850
  };

  /**
   * Has 21 entries, like styleable064, and the first 16 match it exactly. After that this array
   * continues 2130969880 to 2130969884, while styleable064 has 2130969879 first. So 2130969880 is
   * at index 16 here and index 17 there, and position 20 reads 2130969884 here but 2130969883
   * there.
   */
  public static final int[] styleable062 = {
    16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
    16843840, 2130968932, 2130969110, 2130969459, 2130969462, 2130969848, 2130969850, 2130969880,
    2130969881, 2130969882, 2130969883, 2130969884
  };

  public static final int[] styleable063 = {
    2130968932, 2130968970, 2130969110, 2130969198, 2130969462, 2130969520, 2130969522, 2130969523,
    2130969524, 2130969525, 2130969622, 2130969848
  };

  public static final int[] styleable064 = {
    16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
    16843840, 2130968932, 2130969110, 2130969459, 2130969462, 2130969848, 2130969850, 2130969879,
    2130969880, 2130969881, 2130969882, 2130969883
  };

  public static final int[] styleable065 = {
    2130969110, 2130969462, 2130969464, 2130969465, 2130969493, 2130969495, 2130969496, 2130969852,
    2130969853, 2130969854, 2130969867, 2130969868, 2130969869
  };

  /**
   * Holds 76 entries: nine lower-band values, then a long run of upper-band ones that skips
   * 2130969253 and 2130969265 among others. Positions up to 75 are valid, enough for every
   * position constant.
   */
  public static final int[] styleable066 = {
    16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
    2130968675, 2130968676, 2130968677, 2130968750, 2130968890, 2130968891, 2130969115, 2130969219,
    2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227,
    2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235,
    2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243,
    2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251,
    2130969252, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260,
    2130969261, 2130969262, 2130969263, 2130969264, 2130969266, 2130969267, 2130969268, 2130969269,
    2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969278, 2130969286, 2130969368,
    2130969372, 2130969407, 2130969411
  };

  public static final int[] styleable067 = {
    16842927, 16842948, 16843046, 16843047, 16843048, 2130968959, 2130968964, 2130969402, 2130969607
  };

  public static final int[] styleable068 = {
    16842931, 16842996, 16842997, 16843137
  };

  public static final int[] styleable069 = {
    2130969156, 2130969160
  };

  public static final int[] styleable070 = {
    16843436, 16843437
  };

  public static final int[] styleable071 = {
    2130968650, 2130968651, 2130968652, 2130968653
  };

  public static final int[] styleable072 = {
    2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324
  };

  public static final int[] styleable073 = {
    16843296, 16843916, 2130969615, 2130969616, 2130969617, 2130969618
  };

  public static final int[] styleable074 = {
    16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968657, 2130968658, 2130968918,
    2130968990, 2130969138, 2130969140, 2130969141, 2130969142, 2130969144, 2130969145, 2130969567,
    2130969591, 2130969599, 2130969660, 2130969661, 2130969820
  };

  public static final int[] styleable075 = {
    16842766, 2130968755, 2130969588, 2130969621
  };

  /**
   * Its last entry, 2130969897, is the largest value among the arrays checked here. It still fits
   * a signed int, whose limit is 2147483647, so no entry wraps to a negative number.
   */
  public static final int[] styleable076 = {
    16843277, 2130968943, 2130968944, 2130968945, 2130968946, 2130969489, 2130969552, 2130969895,
    2130969896, 2130969897
  };

  public static final int[] styleable077 = {
    16843191, 16843192, 16843193, 16843194, 2130969171, 2130969183, 2130969184, 2130969191,
    2130969192, 2130969196
  };

  public static final int[] styleable078 = {
    16843237, 2130968733, 2130968757, 2130968759, 2130968760, 2130968761, 2130968762, 2130969567,
    2130969591, 2130969599, 2130969651, 2130969660, 2130969661
  };

  public static final int[] styleable079 = {
    16843015, 2130968718, 2130968720, 2130968722, 2130968723, 2130968728, 2130968748, 2130968764,
    2130969007, 2130969014, 2130969861
  };

  public static final int[] styleable080 = {
    2130969652, 2130969653
  };

  public static final int[] styleable081 = {
    2130968960, 2130968962, 2130968963, 2130968965, 2130969206
  };

  public static final int[] styleable082 = {
    2130968728, 2130969861
  };

  /**
   * These two values, 2130969591 and 2130969599, also appear next to each other in larger arrays
   * such as styleable049, styleable101 and styleable132. They sit at 0 and 1 here but much later
   * there.
   */
  public static final int[] styleable083 = {
    2130969591, 2130969599
  };

  public static final int[] styleable084 = {
    2130969783, 2130969784, 2130969785, 2130969839, 2130969840, 2130969841
  };

  public static final int[] styleable085 = {
    16843958, 16844159, 2130969291
  };

  /**
   * Differs from styleable085 only at index 0 (16842804 instead of 16843958). Positions 1 and 2
   * read the same values, 16844159 and 2130969291, from both.
   */
  public static final int[] styleable086 = {
    16842804, 16844159, 2130969291
  };

  public static final int[] styleable087 = {
    2130968799, 2130969199
  };

  public static final int[] styleable088 = {
    2130969312, 2130969314, 2130969483, 2130969669, 2130969805
  };

  public static final int[] styleable089 = {
    16842766, 16842960, 16843156, 16843230, 16843231, 16843232
  };

  /**
   * 23 entries, the first 13 from the lower band and the remaining 10 from the upper band. A
   * constant of 13 is therefore the first upper-band slot, and 22 is the last valid one.
   */
  public static final int[] styleable090 = {
    16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
    16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611, 2130968613, 2130968626, 2130968894,
    2130969144, 2130969145, 2130969491, 2130969605, 2130969828
  };

  public static final int[] styleable091 = {
    16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969540, 2130969662
  };

  public static final int[] styleable092 = {
    2130969412, 2130969413, 2130969414, 2130969415, 2130969416, 2130969417
  };

  public static final int[] styleable093 = {
    2130968628, 2130968631, 2130968970, 2130969458, 2130969461, 2130969520, 2130969544, 2130969545,
    2130969546, 2130969848
  };

  public static final int[] styleable094 = {
    2130969494, 2130969497
  };

  public static final int[] styleable095 = {
    2130968634, 2130968931, 2130969208, 2130969418, 2130969459, 2130969609
  };

  public static final int[] styleable096 = {
    2130968947, 2130969209
  };

  public static final int[] styleable097 = {
    2130969711, 2130969712, 2130969713
  };

  public static final int[] styleable098 = {
    16843093, 16843097, 16843173, 2130969315, 2130969591
  };

  public static final int[] styleable099 = {
    2130968657, 2130968990, 2130969169, 2130969170, 2130969175, 2130969176, 2130969180, 2130969181,
    2130969182, 2130969194, 2130969195, 2130969196, 2130969204, 2130969403
  };

  public static final int[] styleable100 = {
    2130969118, 2130969178, 2130969405, 2130969504, 2130969510
  };

  /**
   * Holds 35 entries, four lower-band values followed by 31 upper-band ones. Positions 0 to 34 are
   * valid, so constants from 35 up to 71 fail against it.
   */
  public static final int[] styleable101 = {
    16842931, 16842964, 16842973, 16843039, 2130968696, 2130968962, 2130968963, 2130968981,
    2130968990, 2130969118, 2130969170, 2130969172, 2130969174, 2130969175, 2130969176, 2130969177,
    2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189,
    2130969193, 2130969196, 2130969197, 2130969403, 2130969591, 2130969599, 2130969663, 2130969664,
    2130969665, 2130969666, 2130969829
  };

  public static final int[] styleable102 = {
    2130968795, 2130969710
  };

  public static final int[] styleable103 = {
    2130968639, 2130968967, 2130968968, 2130968969, 2130969290, 2130969364, 2130969371, 2130969466,
    2130969487, 2130969499, 2130969568, 2130969633, 2130969634, 2130969635, 2130969636, 2130969637,
    2130969831, 2130969832, 2130969833
  };

  public static final int[] styleable104 = {
    16843126, 16843465, 2130969501
  };

  public static final int[] styleable105 = {
    2130969648
  };

  public static final int[] styleable106 = {
    16842972, 16843551, 2130969253, 2130969459, 2130969870
  };

  public static final int[] styleable107 = {
    2130969347
  };

  public static final int[] styleable108 = {
    2130969409, 2130969862
  };

  public static final int[] styleable109 = {
    2130969503, 2130969509
  };

  public static final int[] styleable110 = {
    16842948, 16842987, 16842993, 2130969048, 2130969049, 2130969050, 2130969051, 2130969052,
    2130969210, 2130969566, 2130969628, 2130969639
  };

  public static final int[] styleable111 = {
    2130969164
  };

  public static final int[] styleable112 = {
    2130968685
  };

  public static final int[] styleable113 = {
    16842804, 16843087, 16843088, 2130968948, 2130968950, 2130968990, 2130969108, 2130969126,
    2130969483, 2130969660, 2130969661, 2130969803
  };

  public static final int[] styleable114 = {
    16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968629, 2130968630,
    2130968641, 2130968801, 2130968884, 2130968949, 2130969114, 2130969118, 2130969126, 2130969146,
    2130969207, 2130969547, 2130969548, 2130969579, 2130969580, 2130969581, 2130969667, 2130969676,
    2130969860, 2130969871
  };

  public static final int[] styleable115 = {
    2130968913, 2130968914, 2130968915, 2130968916, 2130968917, 2130968919, 2130968920, 2130968921,
    2130968922, 2130968923
  };

  public static final int[] styleable116 = {
    2130968901, 2130968902, 2130968903, 2130968904, 2130968905, 2130968906, 2130968907, 2130969591,
    2130969599, 2130969660, 2130969661
  };

  public static final int[] styleable117 = {
    16843039, 16843040, 16843840, 2130968657, 2130968680, 2130968912, 2130969591, 2130969599
  };

  /**
   * 25 entries, so the last valid position is 24. A constant such as 25 already runs one past the
   * end.
   */
  public static final int[] styleable118 = {
    16842766, 16842788, 16843078, 16843486, 16843487, 2130969116, 2130969117, 2130969202, 2130969203,
    2130969410, 2130969781, 2130969782, 2130969786, 2130969787, 2130969788, 2130969792, 2130969793,
    2130969794, 2130969798, 2130969799, 2130969800, 2130969835, 2130969836, 2130969837, 2130969842
  };

  public static final int[] styleable119 = {
    2130969624, 2130969625, 2130969626
  };

  public static final int[] styleable120 = {
    16843039, 2130968612, 2130968632, 2130968654, 2130968657, 2130968658, 2130968990, 2130969365,
    2130969591, 2130969599
  };

  public static final int[] styleable121 = {
    16842930, 16843126, 16843131, 16843362, 2130969535
  };

  public static final int[] styleable122 = {
    16842960, 2130968892
  };

  /**
   * Same contents as styleable008, as a separate array object. Code that compares the arrays by
   * reference will treat them as different.
   */
  public static final int[] styleable123 = {
    16843036, 16843156, 16843157, 16843158, 16843532, 16843533
  };

  public static final int[] styleable124 = {
    16843161
  };

  public static final int[] styleable125 = {
    2130968951
  };

  public static final int[] styleable126 = {
    16843044, 16843045, 16843074, 2130969610, 2130969632, 2130969677, 2130969678, 2130969680,
    2130969789, 2130969790, 2130969791, 2130969834, 2130969844, 2130969845
  };

  /**
   * 2130969861 is the only entry here, the last entry of styleable082 at index 1, and the last of
   * styleable079 at index 10. So positions 0, 1 and 10 reach the same value in these three arrays.
   */
  public static final int[] styleable127 = {
    2130969861
  };

  public static final int[] styleable128 = {
    16842754, 16842994, 16843087
  };

  public static final int[] styleable129 = {
    2130969681, 2130969682, 2130969683, 2130969684, 2130969685, 2130969686, 2130969687, 2130969688,
    2130969689, 2130969690, 2130969691, 2130969692, 2130969693, 2130969694, 2130969695, 2130969696,
    2130969697, 2130969698, 2130969699, 2130969700, 2130969701, 2130969702, 2130969704, 2130969705,
    2130969707, 2130969708, 2130969709
  };

  public static final int[] styleable130 = {
    16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
    16843108, 16843692, 16844165, 2130969090, 2130969099, 2130969714, 2130969769
  };

  public static final int[] styleable131 = {
    2130969764
  };

  /**
   * Exactly 72 entries: seven lower-band values, then 65 upper-band ones. The largest position
   * constant, 71, lands on its final value 2130969675, so any entry removed from this array would
   * make that constant out of range.
   */
  public static final int[] styleable132 = {
    16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968701, 2130968702,
    2130968703, 2130968704, 2130968705, 2130968706, 2130968707, 2130968708, 2130968709, 2130968710,
    2130968711, 2130968924, 2130968925, 2130968926, 2130968927, 2130968928, 2130968929, 2130968996,
    2130968997, 2130968998, 2130968999, 2130969000, 2130969001, 2130969002, 2130969003, 2130969008,
    2130969009, 2130969010, 2130969011, 2130969012, 2130969013, 2130969015, 2130969016, 2130969019,
    2130969120, 2130969121, 2130969122, 2130969123, 2130969129, 2130969130, 2130969131, 2130969132,
    2130969515, 2130969516, 2130969517, 2130969518, 2130969519, 2130969528, 2130969529, 2130969530,
    2130969537, 2130969538, 2130969539, 2130969591, 2130969599, 2130969641, 2130969642, 2130969643,
    2130969644, 2130969645, 2130969646, 2130969647, 2130969673, 2130969674, 2130969675
  };

  public static final int[] styleable133 = {
    16842804, 2130969004, 2130969005
  };

  /**
   * 30 entries, starting with two lower-band values (16842927, 16843072). Its upper-band entries
   * 2130968895 to 2130968900 are at indexes 5 to 10 here but at 3 to 8 in styleable001.
   */
  public static final int[] styleable134 = {
    16842927, 16843072, 2130968719, 2130968809, 2130968810, 2130968895, 2130968896, 2130968897,
    2130968898, 2130968899, 2130968900, 2130969311, 2130969313, 2130969366, 2130969403, 2130969481,
    2130969482, 2130969535, 2130969668, 2130969670, 2130969671, 2130969804, 2130969808, 2130969809,
    2130969810, 2130969811, 2130969812, 2130969813, 2130969816, 2130969817
  };

  public static final int[] styleable135 = {
    16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968657
  };

  public static final int[] styleable136 = {
    16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
    16843770, 16843840, 2130969846
  };

  public static final int[] styleable137 = {
    16842960, 2130968647, 2130968888, 2130968889, 2130968985, 2130969209, 2130969456, 2130969520,
    2130969640, 2130969847, 2130969849
  };

  public static final int[] styleable138 = {
    2130968892, 2130969561, 2130969562, 2130969563, 2130969564
  };

  public static final int[] styleable139 = {
    16842752, 16842970, 2130969505, 2130969508, 2130969779
  };

  /**
   * 2130968657 and 2130968658 are at indexes 1 and 2 here, at 6 and 7 in styleable074, and at 4
   * and 5 in styleable120. Only position 0 reaches the same value, 16842964, here and in
   * styleable074.
   */
  public static final int[] styleable140 = {
    16842964, 2130968657, 2130968658
  };

  /**
   * 16842948 is the first entry of styleable038, styleable039, styleable041, styleable066 and
   * styleable110, and the second of styleable067. So index 0 reaches it in most of those arrays
   * but not all.
   */
  public static final int[] styleable141 = {
    16842948
  };

  /**
   * Three lower-band values in ascending order, so positions 0 to 2 are valid. Like every array
   * here it is created when the class is first initialized and then shared by all readers for the
   * life of the class.
   */
  public static final int[] styleable142 = {
    16842960, 16842994, 16842995
  };
}

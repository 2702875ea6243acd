/*
 * Holds lookup tables from integer profile question ids to prompt text and to icon resources, plus
 * a mutable base URL for media. The two maps share ids but not all of them: 5 and 9 have icons but
 * no question, and 1, 4, 17 and 22 have questions but no icon. A map lookup for an absent id
 * returns null.
 */
package app.binding2

import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R

object ProfileQuestions {
    val questions = mapOf(
      16 to "What's your new username?",
      22 to "What's your date of birth?",
      12 to "Do you do exercise?",
      13 to "Do you have kids?",
      14 to "Do you want kids?",
      17 to "Write something about yourself.",
      4 to "What's your status?",
      8 to "What's your education?",
      10 to "Do you smoke?",
      7 to "Do you identify with a religion?",
      11 to "Do you drink?",
      3 to "What body type do you have?",
      6 to "What languages do you speak?",
      24 to "What's your height?",
      1 to "What's your interests?",
      26 to "What's you job?",
      27 to "What's your income?",
    )

    val icons = mapOf(
      16 to R.drawable.ic_star_24,
      3 to R.mipmap.ic_bodytype,
      24 to R.mipmap.ic_height,
      5 to R.mipmap.ic_ethnicity,
      11 to R.mipmap.ic_drinking,
      10 to R.mipmap.ic_smoking,
      14 to R.mipmap.ic_want_kids,
      13 to R.mipmap.ic_has_kids,
      12 to R.mipmap.ic_exercise,
      6 to R.mipmap.ic_language,
      7 to R.mipmap.ic_religion,
      26 to R.mipmap.ic_occupation,
      27 to R.mipmap.ic_income,
      8 to R.mipmap.ic_education,
      9 to R.mipmap.ic_political,
    )

    @JvmStatic
    var baseUrl: String = "https://media.example/"
}

/*
 * Fills a screen of numbered question and answer rows with texts picked by the device maker, and
 * wires each row so that a tap shows or hides its answer. onCreateView inflates the layout. Once
 * the host activity is created, onActivityCreated runs initData and then initEvent on that same
 * view. initData picks one of five branches from the lowercased Build.MANUFACTURER, sets the texts
 * that branch needs and hides the rows it leaves empty. initEvent gives every toggle a listener
 * that copies the toggle's isShowing() state onto its answer, and makes each row container hand
 * its taps to that toggle.
 */
package com.pelriren.geekgamer.fragment

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.pelriren.geekgamer.R
import com.pelriren.geekgamer.widget.MyShowView

/**
 * One fragment holds the whole screen and keeps no data of its own besides the inflated view, so
 * any state on screen is read back from the views when it is needed. Every method finds its
 * widgets by id through requireView() each time. Each lookup therefore depends on the layout
 * containing that id as the widget type the cast names.
 */
class HandleFragment : Fragment() {
    /**
     * Holds the view returned by onCreateView. It is lateinit, so reading it before onCreateView
     * has run throws UninitializedPropertyAccessException, and each later call of onCreateView
     * overwrites it with the newly inflated view.
     */
    private lateinit var rootView: View

    /**
     * The companion exposes one shared instance, so callers reach it as HandleFragment.instance
     * instead of constructing the fragment themselves.
     */
    companion object {
        /**
         * The lazy delegate builds the fragment on first access, and SYNCHRONIZED guards that
         * first build with a lock, so two threads reading it at once still get one object. Every
         * later read returns that same object, so all callers share one fragment and its rootView
         * field.
         */
        val instance: HandleFragment by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            HandleFragment()
        }
    }

    /**
     * Inflates the layout and returns the view to the fragment framework, which attaches it to the
     * container. No texts or listeners are set here. initData and initEvent run later from
     * onActivityCreated and reach this same view through requireView().
     */
    @Override
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the framework adds the returned view to container itself.
        // With true, inflate would attach the view at this point and return container instead of
        // the new view. The layout is named by its numeric resource id, so that number has to
        // resolve to the layout that holds every handle_ and show_ id used below.
        rootView = inflater.inflate(2131493091, container, false)
        // A non-null view returned here is what lets requireView() succeed later in
        // onActivityCreated. A null return would make every requireView() call there throw
        // IllegalStateException.
        return rootView
    }

    /**
     * Runs after onCreateView has returned its view, so both setup steps can find their widgets
     * through requireView(). All texts and listeners are applied here rather than in onCreateView,
     * and they depend on that view already existing.
     */
    @Override
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // AndroidX fragments must call through to super in this callback, otherwise the framework
        // throws SuperNotCalledException. The call comes first so the base class finishes its own
        // work before this fragment changes its views.
        super.onActivityCreated(savedInstanceState)
        // initData only sets question and answer texts and hides row containers and divider lines.
        // initEvent only attaches click listeners. Because the two change different properties,
        // running them in the other order would leave the screen in the same final state.
        initData()
        initEvent()
    }

    // Fills the questions and answers for the device's manufacturer and hides the unused entries
    private fun initData() {

        // Kotlin's lowercase() uses the root locale, so "Xiaomi" or "XIAOMI" both become "xiaomi"
        // and match the first branch. That branch, with redmi and blackshark, fills fourteen
        // questions and fourteen answers and hides nothing. huawei/honor, iqoo/vivo and
        // realme/oppo hide containers and lines thirteen and fourteen and fill twelve of each. Any
        // other value, such as "other", goes to else, which hides rows twelve to fourteen and
        // fills eleven. Hidden rows get no text here and keep whatever the layout gives them. When
        // a row is hidden, its line must be hidden too.
        when (Build.MANUFACTURER.lowercase()) {
            "xiaomi", "redmi", "blackshark" -> {
                (requireView().findViewById(R.id.handle_question_one) as TextView).text =
                    getString(2131887946)
                (requireView().findViewById(R.id.handle_question_two) as TextView).text =
                    getString(2131887953)
                (requireView().findViewById(R.id.handle_question_three) as TextView).text =
                    getString(2131887951)
                (requireView().findViewById(R.id.handle_question_four) as TextView).text =
                    getString(2131887943)
                (requireView().findViewById(R.id.handle_question_five) as TextView).text =
                    getString(2131887942)
                (requireView().findViewById(R.id.handle_question_six) as TextView).text =
                    getString(2131887948)
                (requireView().findViewById(R.id.handle_question_seven) as TextView).text =
                    getString(2131887947)
                (requireView().findViewById(R.id.handle_question_eight) as TextView).text =
                    getString(2131887940)
                (requireView().findViewById(R.id.handle_question_nine) as TextView).text =
                    getString(2131887945)
                (requireView().findViewById(R.id.handle_question_ten) as TextView).text =
                    getString(2131887949)
                (requireView().findViewById(R.id.handle_question_eleven) as TextView).text =
                    getString(2131887941)
                (requireView().findViewById(R.id.handle_question_twelve) as TextView).text =
                    getString(2131887952)
                (requireView().findViewById(R.id.handle_question_thirteen) as TextView).text =
                    getString(2131887951)
                (requireView().findViewById(R.id.handle_question_fourteen) as TextView).text =
                    getString(2131887944)
                (requireView().findViewById(R.id.handle_answer_one) as TextView).text =
                    getString(2131887932)
                (requireView().findViewById(R.id.handle_answer_two) as TextView).text =
                    getString(2131887939)
                (requireView().findViewById(R.id.handle_answer_three) as TextView).text =
                    getString(2131887937)
                (requireView().findViewById(R.id.handle_answer_four) as TextView).text =
                    getString(2131887929)
                (requireView().findViewById(R.id.handle_answer_five) as TextView).text =
                    getString(2131887928)
                (requireView().findViewById(R.id.handle_answer_six) as TextView).text =
                    getString(2131887934)
                (requireView().findViewById(R.id.handle_answer_seven) as TextView).text =
                    getString(2131887933)
                (requireView().findViewById(R.id.handle_answer_eigth) as TextView).text =
                    getString(2131887926)
                (requireView().findViewById(R.id.handle_answer_nine) as TextView).text =
                    getString(2131887931)
                (requireView().findViewById(R.id.handle_answer_ten) as TextView).text =
                    getString(2131887935)
                (requireView().findViewById(R.id.handle_answer_eleven) as TextView).text =
                    getString(2131887927)
                (requireView().findViewById(R.id.handle_answer_twelve) as TextView).text =
                    getString(2131887938)
                (requireView().findViewById(R.id.handle_answer_thirteen) as TextView).text =
                    getString(2131887936)
                (requireView().findViewById(R.id.handle_answer_fourteen) as TextView).text =
                    getString(2131887930)
            }
            "huawei", "honor" -> {
                (requireView().findViewById(R.id.handle_container_thirteen) as RelativeLayout).visibility =
                    View.GONE
                (requireView().findViewById(R.id.handle_container_fourteen) as RelativeLayout).visibility =
                    View.GONE
                (requireView().findViewById<View>(R.id.handle_line_thirteen)).visibility =
                    View.GONE
                (requireView().findViewById<View>((R.id.handle_line_fourteen))).visibility =
                    View.GONE
                (requireView().findViewById(R.id.handle_question_one) as TextView).text =
                    getString(2131886960)
                (requireView().findViewById(R.id.handle_question_two) as TextView).text =
                    getString(2131886966)
                (requireView().findViewById(R.id.handle_question_three) as TextView).text =
                    getString(2131886964)
                (requireView().findViewById(R.id.handle_question_four) as TextView).text =
                    getString(2131886958)
                (requireView().findViewById(R.id.handle_question_five) as TextView).text =
                    getString(2131886957)
                (requireView().findViewById(R.id.handle_question_six) as TextView).text =
                    getString(2131886962)
                (requireView().findViewById(R.id.handle_question_seven) as TextView).text =
                    getString(2131886961)
                (requireView().findViewById(R.id.handle_question_eight) as TextView).text =
                    getString(2131886955)
                (requireView().findViewById(R.id.handle_question_nine) as TextView).text =
                    getString(2131886959)
                (requireView().findViewById(R.id.handle_question_ten) as TextView).text =
                    getString(2131886963)
                (requireView().findViewById(R.id.handle_question_eleven) as TextView).text =
                    getString(2131886956)
                (requireView().findViewById(R.id.handle_question_twelve) as TextView).text =
                    getString(2131886965)
                (requireView().findViewById(R.id.handle_answer_one) as TextView).text =
                    getString(2131886948)
                (requireView().findViewById(R.id.handle_answer_two) as TextView).text =
                    getString(2131886954)
                (requireView().findViewById(R.id.handle_answer_three) as TextView).text =
                    getString(2131886952)
                (requireView().findViewById(R.id.handle_answer_four) as TextView).text =
                    getString(2131886946)
                (requireView().findViewById(R.id.handle_answer_five) as TextView).text =
                    getString(2131886945)
                (requireView().findViewById(R.id.handle_answer_six) as TextView).text =
                    getString(2131886950)
                (requireView().findViewById(R.id.handle_answer_seven) as TextView).text =
                    getString(2131886949)
                (requireView().findViewById(R.id.handle_answer_eigth) as TextView).text =
                    getString(2131886943)
                (requireView().findViewById(R.id.handle_answer_nine) as TextView).text =
                    getString(2131886947)
                (requireView().findViewById(R.id.handle_answer_ten) as TextView).text =
                    getString(2131886951)
                (requireView().findViewById(R.id.handle_answer_eleven) as TextView).text =
                    getString(2131886944)
                (requireView().findViewById(R.id.handle_answer_twelve) as TextView).text =
                    getString(2131886953)
            }
            "iqoo", "vivo" -> {
                (requireView().findViewById(R.id.handle_container_thirteen) as RelativeLayout).visibility =
                    View.GONE
                (requireView().findViewById(R.id.handle_container_fourteen) as RelativeLayout).visibility =
                    View.GONE
                (requireView().findViewById<View>(R.id.handle_line_thirteen)).visibility =
                    View.GONE
                (requireView().findViewById<View>((R.id.handle_line_fourteen))).visibility =
                    View.GONE
                (requireView().findViewById(R.id.handle_question_one) as TextView).text =
                    getString(2131887900)
                (requireView().findViewById(R.id.handle_question_two) as TextView).text =
                    getString(2131887906)
                (requireView().findViewById(R.id.handle_question_three) as TextView).text =
                    getString(2131887904)
                (requireView().findViewById(R.id.handle_question_four) as TextView).text =
                    getString(2131887898)
                (requireView().findViewById(R.id.handle_question_five) as TextView).text =
                    getString(2131887897)
                (requireView().findViewById(R.id.handle_question_six) as TextView).text =
                    getString(2131887902)
                (requireView().findViewById(R.id.handle_question_seven) as TextView).text =
                    getString(2131887901)
                (requireView().findViewById(R.id.handle_question_eight) as TextView).text =
                    getString(2131887895)
                (requireView().findViewById(R.id.handle_question_nine) as TextView).text =
                    getString(2131887899)
                (requireView().findViewById(R.id.handle_question_ten) as TextView).text =
                    getString(2131887903)
                (requireView().findViewById(R.id.handle_question_eleven) as TextView).text =
                    getString(2131887896)
                (requireView().findViewById(R.id.handle_question_twelve) as TextView).text =
                    getString(2131887905)
                (requireView().findViewById(R.id.handle_answer_one) as TextView).text =
                    getString(2131887888)
                (requireView().findViewById(R.id.handle_answer_two) as TextView).text =
                    getString(2131887894)
                (requireView().findViewById(R.id.handle_answer_three) as TextView).text =
                    getString(2131887892)
                (requireView().findViewById(R.id.handle_answer_four) as TextView).text =
                    getString(2131887886)
                (requireView().findViewById(R.id.handle_answer_five) as TextView).text =
                    getString(2131887885)
                (requireView().findViewById(R.id.handle_answer_six) as TextView).text =
                    getString(2131887890)
                (requireView().findViewById(R.id.handle_answer_seven) as TextView).text =
                    getString(2131887889)
                (requireView().findViewById(R.id.handle_answer_eigth) as TextView).text =
                    getString(2131887883)
                (requireView().findViewById(R.id.handle_answer_nine) as TextView).text =
                    getString(2131887887)
                (requireView().findViewById(R.id.handle_answer_ten) as TextView).text =
                    getString(2131887891)
                (requireView().findViewById(R.id.handle_answer_eleven) as TextView).text =
                    getString(2131887884)
                (requireView().findViewById(R.id.handle_answer_twelve) as TextView).text =
                    getString(2131887893)
            }
            "realme", "oppo" -> {
                (requireView().findViewById(R.id.handle_container_thirteen) as RelativeLayout).visibility =
                    View.GONE
                (requireView().findViewById(R.id.handle_container_fourteen) as RelativeLayout).visibility =
                    View.GONE
                (requireView().findViewById<View>(R.id.handle_line_thirteen)).visibility =
                    View.GONE
                (requireView().findViewById<View>((R.id.handle_line_fourteen))).visibility =
                    View.GONE
                (requireView().findViewById(R.id.handle_question_one) as TextView).text =
                    getString(2131887463)
                (requireView().findViewById(R.id.handle_question_two) as TextView).text =
                    getString(2131887469)
                (requireView().findViewById(R.id.handle_question_three) as TextView).text =
                    getString(2131887467)
                (requireView().findViewById(R.id.handle_question_four) as TextView).text =
                    getString(2131887461)
                (requireView().findViewById(R.id.handle_question_five) as TextView).text =
                    getString(2131887460)
                (requireView().findViewById(R.id.handle_question_six) as TextView).text =
                    getString(2131887465)
                (requireView().findViewById(R.id.handle_question_seven) as TextView).text =
                    getString(2131887464)
                (requireView().findViewById(R.id.handle_question_eight) as TextView).text =
                    getString(2131887458)
                (requireView().findViewById(R.id.handle_question_nine) as TextView).text =
                    getString(2131887462)
                (requireView().findViewById(R.id.handle_question_ten) as TextView).text =
                    getString(2131887466)
                (requireView().findViewById(R.id.handle_question_eleven) as TextView).text =
                    getString(2131887459)
                (requireView().findViewById(R.id.handle_question_twelve) as TextView).text =
                    getString(2131887468)
                (requireView().findViewById(R.id.handle_answer_one) as TextView).text =
                    getString(2131887451)
                (requireView().findViewById(R.id.handle_answer_two) as TextView).text =
                    getString(2131887457)
                (requireView().findViewById(R.id.handle_answer_three) as TextView).text =
                    getString(2131887455)
                (requireView().findViewById(R.id.handle_answer_four) as TextView).text =
                    getString(2131887449)
                (requireView().findViewById(R.id.handle_answer_five) as TextView).text =
                    getString(2131887448)
                (requireView().findViewById(R.id.handle_answer_six) as TextView).text =
                    getString(2131887453)
                (requireView().findViewById(R.id.handle_answer_seven) as TextView).text =
                    getString(2131887452)
                (requireView().findViewById(R.id.handle_answer_eigth) as TextView).text =
                    getString(2131887446)
                (requireView().findViewById(R.id.handle_answer_nine) as TextView).text =
                    getString(2131887450)
                (requireView().findViewById(R.id.handle_answer_ten) as TextView).text =
                    getString(2131887454)
                (requireView().findViewById(R.id.handle_answer_eleven) as TextView).text =
                    getString(2131887447)
                (requireView().findViewById(R.id.handle_answer_twelve) as TextView).text =
                    getString(2131887456)
            }
            else -> {
                (requireView().findViewById(R.id.handle_container_twelve) as RelativeLayout).visibility =
                    View.GONE
                (requireView().findViewById(R.id.handle_container_thirteen) as RelativeLayout).visibility =
                    View.GONE
                (requireView().findViewById(R.id.handle_container_fourteen) as RelativeLayout).visibility =
                    View.GONE
                (requireView().findViewById<View>(R.id.handle_line_twelve)).visibility =
                    View.GONE
                (requireView().findViewById<View>(R.id.handle_line_thirteen)).visibility =
                    View.GONE
                (requireView().findViewById<View>((R.id.handle_line_fourteen))).visibility =
                    View.GONE
                (requireView().findViewById(R.id.handle_question_one) as TextView).text =
                    getString(2131886745)
                (requireView().findViewById(R.id.handle_question_two) as TextView).text =
                    getString(2131886750)
                (requireView().findViewById(R.id.handle_question_three) as TextView).text =
                    getString(2131886749)
                (requireView().findViewById(R.id.handle_question_four) as TextView).text =
                    getString(2131886743)
                (requireView().findViewById(R.id.handle_question_five) as TextView).text =
                    getString(2131886742)
                (requireView().findViewById(R.id.handle_question_six) as TextView).text =
                    getString(2131886747)
                (requireView().findViewById(R.id.handle_question_seven) as TextView).text =
                    getString(2131886746)
                (requireView().findViewById(R.id.handle_question_eight) as TextView).text =
                    getString(2131886740)
                (requireView().findViewById(R.id.handle_question_nine) as TextView).text =
                    getString(2131886744)
                (requireView().findViewById(R.id.handle_question_ten) as TextView).text =
                    getString(2131886748)
                (requireView().findViewById(R.id.handle_question_eleven) as TextView).text =
                    getString(2131886741)
                (requireView().findViewById(R.id.handle_answer_one) as TextView).text =
                    getString(2131886734)
                (requireView().findViewById(R.id.handle_answer_two) as TextView).text =
                    getString(2131886739)
                (requireView().findViewById(R.id.handle_answer_three) as TextView).text =
                    getString(2131886738)
                (requireView().findViewById(R.id.handle_answer_four) as TextView).text =
                    getString(2131886732)
                (requireView().findViewById(R.id.handle_answer_five) as TextView).text =
                    getString(2131886731)
                (requireView().findViewById(R.id.handle_answer_six) as TextView).text =
                    getString(2131886736)
                (requireView().findViewById(R.id.handle_answer_seven) as TextView).text =
                    getString(2131886735)
                (requireView().findViewById(R.id.handle_answer_eigth) as TextView).text =
                    getString(2131886729)
                (requireView().findViewById(R.id.handle_answer_nine) as TextView).text =
                    getString(2131886733)
                (requireView().findViewById(R.id.handle_answer_ten) as TextView).text =
                    getString(2131886737)
                (requireView().findViewById(R.id.handle_answer_eleven) as TextView).text =
                    getString(2131886730)
            }
        }
    }

    /**
     * Wires fourteen toggle and row pairs. The eighth pair uses the ids show_eigth and
     * handle_answer_eigth but handle_container_eight, and each listener must use those exact ids.
     * A toggle's listener reads isShowing() while the tap is handled and sets the answer to
     * VISIBLE when it is true, or GONE otherwise, which also frees the answer's layout space. Each
     * container calls performClick on its own toggle, so a tap anywhere on row five is handed to
     * show_five as a click. Listeners are attached to all fourteen rows whatever branch ran, but a
     * row that initData set to GONE receives no touches.
     */
    private fun initEvent() {
        (requireView().findViewById(R.id.show_one) as MyShowView).setOnClickListener {
            (requireView().findViewById(R.id.handle_answer_one) as TextView).visibility =
                if ((requireView().findViewById(R.id.show_one) as MyShowView).isShowing()) View.VISIBLE else View.GONE
        }
        (requireView().findViewById(R.id.show_two) as MyShowView).setOnClickListener {
            (requireView().findViewById(R.id.handle_answer_two) as TextView).visibility =
                if ((requireView().findViewById(R.id.show_two) as MyShowView).isShowing()) View.VISIBLE else View.GONE
        }
        (requireView().findViewById(R.id.show_three) as MyShowView).setOnClickListener {
            (requireView().findViewById(R.id.handle_answer_three) as TextView).visibility =
                if ((requireView().findViewById(R.id.show_three) as MyShowView).isShowing()) View.VISIBLE else View.GONE
        }
        (requireView().findViewById(R.id.show_four) as MyShowView).setOnClickListener {
            (requireView().findViewById(R.id.handle_answer_four) as TextView).visibility =
                if ((requireView().findViewById(R.id.show_four) as MyShowView).isShowing()) View.VISIBLE else View.GONE
        }
        (requireView().findViewById(R.id.show_five) as MyShowView).setOnClickListener {
            (requireView().findViewById(R.id.handle_answer_five) as TextView).visibility =
                if ((requireView().findViewById(R.id.show_five) as MyShowView).isShowing()) View.VISIBLE else View.GONE
        }
        (requireView().findViewById(R.id.show_six) as MyShowView).setOnClickListener {
            (requireView().findViewById(R.id.handle_answer_six) as TextView).visibility =
                if ((requireView().findViewById(R.id.show_six) as MyShowView).isShowing()) View.VISIBLE else View.GONE
        }
        (requireView().findViewById(R.id.show_seven) as MyShowView).setOnClickListener {
            (requireView().findViewById(R.id.handle_answer_seven) as TextView).visibility =
                if ((requireView().findViewById(R.id.show_seven) as MyShowView).isShowing()) View.VISIBLE else View.GONE
        }
        (requireView().findViewById(R.id.show_eigth) as MyShowView).setOnClickListener {
            (requireView().findViewById(R.id.handle_answer_eigth) as TextView).visibility =
                if ((requireView().findViewById(R.id.show_eigth) as MyShowView).isShowing()) View.VISIBLE else View.GONE
        }
        (requireView().findViewById(R.id.show_nine) as MyShowView).setOnClickListener {
            (requireView().findViewById(R.id.handle_answer_nine) as TextView).visibility =
                if ((requireView().findViewById(R.id.show_nine) as MyShowView).isShowing()) View.VISIBLE else View.GONE
        }
        (requireView().findViewById(R.id.show_ten) as MyShowView).setOnClickListener {
            (requireView().findViewById(R.id.handle_answer_ten) as TextView).visibility =
                if ((requireView().findViewById(R.id.show_ten) as MyShowView).isShowing()) View.VISIBLE else View.GONE
        }
        (requireView().findViewById(R.id.show_eleven) as MyShowView).setOnClickListener {
            (requireView().findViewById(R.id.handle_answer_eleven) as TextView).visibility =
                if ((requireView().findViewById(R.id.show_eleven) as MyShowView).isShowing()) View.VISIBLE else View.GONE
        }
        (requireView().findViewById(R.id.show_twelve) as MyShowView).setOnClickListener {
            (requireView().findViewById(R.id.handle_answer_twelve) as TextView).visibility =
                if ((requireView().findViewById(R.id.show_twelve) as MyShowView).isShowing()) View.VISIBLE else View.GONE
        }
        (requireView().findViewById(R.id.show_thirteen) as MyShowView).setOnClickListener {
            (requireView().findViewById(R.id.handle_answer_thirteen) as TextView).visibility =
                if ((requireView().findViewById(R.id.show_thirteen) as MyShowView).isShowing()) View.VISIBLE else View.GONE
        }
        (requireView().findViewById(R.id.show_fourteen) as MyShowView).setOnClickListener {
            (requireView().findViewById(R.id.handle_answer_fourteen) as TextView).visibility =
                if ((requireView().findViewById(R.id.show_fourteen) as MyShowView).isShowing()) View.VISIBLE else View.GONE
        }
        (requireView().findViewById(R.id.handle_container_one) as RelativeLayout).setOnClickListener {
            (requireView().findViewById(R.id.show_one) as MyShowView).performClick()
        }
        (requireView().findViewById(R.id.handle_container_two) as RelativeLayout).setOnClickListener {
            (requireView().findViewById(R.id.show_two) as MyShowView).performClick()
        }
        (requireView().findViewById(R.id.handle_container_three) as RelativeLayout).setOnClickListener {
            (requireView().findViewById(R.id.show_three) as MyShowView).performClick()
        }
        (requireView().findViewById(R.id.handle_container_four) as RelativeLayout).setOnClickListener {
            (requireView().findViewById(R.id.show_four) as MyShowView).performClick()
        }
        (requireView().findViewById(R.id.handle_container_five) as RelativeLayout).setOnClickListener {
            (requireView().findViewById(R.id.show_five) as MyShowView).performClick()
        }
        (requireView().findViewById(R.id.handle_container_six) as RelativeLayout).setOnClickListener {
            (requireView().findViewById(R.id.show_six) as MyShowView).performClick()
        }
        (requireView().findViewById(R.id.handle_container_seven) as RelativeLayout).setOnClickListener {
            (requireView().findViewById(R.id.show_seven) as MyShowView).performClick()
        }
        (requireView().findViewById(R.id.handle_container_eight) as RelativeLayout).setOnClickListener {
            (requireView().findViewById(R.id.show_eigth) as MyShowView).performClick()
        }
        (requireView().findViewById(R.id.handle_container_nine) as RelativeLayout).setOnClickListener {
            (requireView().findViewById(R.id.show_nine) as MyShowView).performClick()
        }
        (requireView().findViewById(R.id.handle_container_ten) as RelativeLayout).setOnClickListener {
            (requireView().findViewById(R.id.show_ten) as MyShowView).performClick()
        }
        (requireView().findViewById(R.id.handle_container_eleven) as RelativeLayout).setOnClickListener {
            (requireView().findViewById(R.id.show_eleven) as MyShowView).performClick()
        }
        (requireView().findViewById(R.id.handle_container_twelve) as RelativeLayout).setOnClickListener {
            (requireView().findViewById(R.id.show_twelve) as MyShowView).performClick()
        }
        (requireView().findViewById(R.id.handle_container_thirteen) as RelativeLayout).setOnClickListener {
            (requireView().findViewById(R.id.show_thirteen) as MyShowView).performClick()
        }
        (requireView().findViewById(R.id.handle_container_fourteen) as RelativeLayout).setOnClickListener {
            (requireView().findViewById(R.id.show_fourteen) as MyShowView).performClick()
        }
    }
}

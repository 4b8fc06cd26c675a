/*
 * Ties the views of the pop_pk_group layout to typed final fields, so callers can reach each one
 * without their own findViewById calls. Callers either inflate the layout through one of the two
 * inflate overloads, which both end in bind, or pass an already inflated root straight to bind.
 * bind looks up each of the 104 child ids in a fixed order and builds the object only when every
 * lookup succeeds. The first id that is absent stops the search and is reported by resource name
 * in a NullPointerException. The object holds no state beyond these view references, and the root
 * itself is reachable only through getRoot.
 */
package uxz.bou.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import uxz.bou.app.R;

/**
 * Implementing ViewBinding lets code that accepts any binding call getRoot on this one. Every view
 * field is final and is set once by the private constructor from lookups on a single rootView, so
 * one binding never mixes views from two different inflations.
 */
public final class PopPkGroupBinding implements ViewBinding {
    /**
     * Kept private so the root is read only through getRoot. bind casts the view it receives to
     * ConstraintLayout before storing it here, so a layout whose top element is another class
     * fails with ClassCastException and never reaches this field.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * First of seven ConstraintLayout fields: imm1, imm2, imm3, imm41, imm42, imm51 and imm52. The
     * suffixes 41/42 and 51/52 are separate ids, each looked up on its own in bind, so none of the
     * seven is optional.
     */
    @NonNull
    public final ConstraintLayout imm1;

    @NonNull
    public final ConstraintLayout imm2;

    @NonNull
    public final ConstraintLayout imm3;

    @NonNull
    public final ConstraintLayout imm41;

    @NonNull
    public final ConstraintLayout imm42;

    @NonNull
    public final ConstraintLayout imm51;

    @NonNull
    public final ConstraintLayout imm52;

    /**
     * Group m1 starts here with five AppCompatImageView De fields numbered 2 to 6, six
     * ShapeableImageView Head fields numbered 1 to 6 and five TextView Name fields numbered 2 to
     * 6, sixteen views in all; no m1De1 or m1Name1 is declared or looked up.
     */
    @NonNull
    public final AppCompatImageView m1De2;

    @NonNull
    public final AppCompatImageView m1De3;

    @NonNull
    public final AppCompatImageView m1De4;

    @NonNull
    public final AppCompatImageView m1De5;

    @NonNull
    public final AppCompatImageView m1De6;

    /**
     * The Head fields are typed ShapeableImageView, a narrower class than the De fields use, so
     * the layout must hold that class or a subclass under each m1_head id or bind throws at the
     * typed lookup.
     */
    @NonNull
    public final ShapeableImageView m1Head1;

    @NonNull
    public final ShapeableImageView m1Head2;

    @NonNull
    public final ShapeableImageView m1Head3;

    @NonNull
    public final ShapeableImageView m1Head4;

    @NonNull
    public final ShapeableImageView m1Head5;

    @NonNull
    public final ShapeableImageView m1Head6;

    /**
     * m1Name2 pairs by number with m1De2 and m1Head2; m1Head1 is the one view in this group with
     * no De or Name field of the same number.
     */
    @NonNull
    public final TextView m1Name2;

    @NonNull
    public final TextView m1Name3;

    @NonNull
    public final TextView m1Name4;

    @NonNull
    public final TextView m1Name5;

    @NonNull
    public final TextView m1Name6;

    /**
     * Group m2 has the same shape as m1: De 2 to 6, Head 1 to 6 and Name 2 to 6, again sixteen
     * views.
     */
    @NonNull
    public final AppCompatImageView m2De2;

    @NonNull
    public final AppCompatImageView m2De3;

    @NonNull
    public final AppCompatImageView m2De4;

    @NonNull
    public final AppCompatImageView m2De5;

    @NonNull
    public final AppCompatImageView m2De6;

    @NonNull
    public final ShapeableImageView m2Head1;

    @NonNull
    public final ShapeableImageView m2Head2;

    @NonNull
    public final ShapeableImageView m2Head3;

    @NonNull
    public final ShapeableImageView m2Head4;

    @NonNull
    public final ShapeableImageView m2Head5;

    @NonNull
    public final ShapeableImageView m2Head6;

    @NonNull
    public final TextView m2Name2;

    @NonNull
    public final TextView m2Name3;

    @NonNull
    public final TextView m2Name4;

    @NonNull
    public final TextView m2Name5;

    @NonNull
    public final TextView m2Name6;

    /**
     * Group m3 also declares m3Name1, giving five De, six Head and six Name fields, seventeen
     * views; groups m4 and m5 keep this same shape.
     */
    @NonNull
    public final AppCompatImageView m3De2;

    @NonNull
    public final AppCompatImageView m3De3;

    @NonNull
    public final AppCompatImageView m3De4;

    @NonNull
    public final AppCompatImageView m3De5;

    @NonNull
    public final AppCompatImageView m3De6;

    @NonNull
    public final ShapeableImageView m3Head1;

    @NonNull
    public final ShapeableImageView m3Head2;

    @NonNull
    public final ShapeableImageView m3Head3;

    @NonNull
    public final ShapeableImageView m3Head4;

    @NonNull
    public final ShapeableImageView m3Head5;

    @NonNull
    public final ShapeableImageView m3Head6;

    /**
     * Code that treats the five groups alike must not expect m1Name1 or m2Name1, which are neither
     * fields here nor ids looked up in bind; only m3, m4 and m5 have a Name numbered 1.
     */
    @NonNull
    public final TextView m3Name1;

    @NonNull
    public final TextView m3Name2;

    @NonNull
    public final TextView m3Name3;

    @NonNull
    public final TextView m3Name4;

    @NonNull
    public final TextView m3Name5;

    @NonNull
    public final TextView m3Name6;

    /**
     * Group m4 has the same seventeen-view shape as m3, with De 2 to 6, Head 1 to 6 and Name 1 to
     * 6.
     */
    @NonNull
    public final AppCompatImageView m4De2;

    @NonNull
    public final AppCompatImageView m4De3;

    @NonNull
    public final AppCompatImageView m4De4;

    @NonNull
    public final AppCompatImageView m4De5;

    @NonNull
    public final AppCompatImageView m4De6;

    @NonNull
    public final ShapeableImageView m4Head1;

    @NonNull
    public final ShapeableImageView m4Head2;

    @NonNull
    public final ShapeableImageView m4Head3;

    @NonNull
    public final ShapeableImageView m4Head4;

    @NonNull
    public final ShapeableImageView m4Head5;

    @NonNull
    public final ShapeableImageView m4Head6;

    @NonNull
    public final TextView m4Name1;

    @NonNull
    public final TextView m4Name2;

    @NonNull
    public final TextView m4Name3;

    @NonNull
    public final TextView m4Name4;

    @NonNull
    public final TextView m4Name5;

    @NonNull
    public final TextView m4Name6;

    /**
     * Group m5, the last of the five, also has seventeen views; across m1 to m5 that is 16 + 16 +
     * 17 + 17 + 17 = 83 fields.
     */
    @NonNull
    public final AppCompatImageView m5De2;

    @NonNull
    public final AppCompatImageView m5De3;

    @NonNull
    public final AppCompatImageView m5De4;

    @NonNull
    public final AppCompatImageView m5De5;

    @NonNull
    public final AppCompatImageView m5De6;

    @NonNull
    public final ShapeableImageView m5Head1;

    @NonNull
    public final ShapeableImageView m5Head2;

    @NonNull
    public final ShapeableImageView m5Head3;

    @NonNull
    public final ShapeableImageView m5Head4;

    @NonNull
    public final ShapeableImageView m5Head5;

    @NonNull
    public final ShapeableImageView m5Head6;

    @NonNull
    public final TextView m5Name1;

    @NonNull
    public final TextView m5Name2;

    @NonNull
    public final TextView m5Name3;

    @NonNull
    public final TextView m5Name4;

    @NonNull
    public final TextView m5Name5;

    @NonNull
    public final TextView m5Name6;

    /**
     * Five ConstraintLayout fields, mode1 to mode5, numbered 1 to 5 like the m groups; bind looks
     * them up right after m5Name6.
     */
    @NonNull
    public final ConstraintLayout mode1;

    @NonNull
    public final ConstraintLayout mode2;

    @NonNull
    public final ConstraintLayout mode3;

    @NonNull
    public final ConstraintLayout mode4;

    @NonNull
    public final ConstraintLayout mode5;

    /**
     * Typed as plain ImageView, not AppCompatImageView, so any ImageView class placed under this
     * id in the layout passes the typed lookup.
     */
    @NonNull
    public final ImageView popClose;

    /**
     * Also a plain ImageView; like every field here it is only exposed, with no listener or state
     * set by this class.
     */
    @NonNull
    public final ImageView startGroup;

    @NonNull
    public final TextView t1;

    /**
     * Six AppCompatImageView fields: vs1, vs2, vs31, vs32, vs4 and vs5. As with the imm series, 31
     * and 32 are distinct ids, and no vs3 is declared or looked up.
     */
    @NonNull
    public final AppCompatImageView vs1;

    @NonNull
    public final AppCompatImageView vs2;

    @NonNull
    public final AppCompatImageView vs31;

    @NonNull
    public final AppCompatImageView vs32;

    @NonNull
    public final AppCompatImageView vs4;

    @NonNull
    public final AppCompatImageView vs5;

    /**
     * Private, so instances come only from bind, which passes the views in field declaration
     * order. With 105 parameters drawn from only a few view types in long runs, swapping two
     * arguments of the same type would still compile and bind the wrong views, so any edit must
     * keep this parameter list and the call in bind in step.
     */
    private PopPkGroupBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout imm1,
                              @NonNull ConstraintLayout imm2, @NonNull ConstraintLayout imm3,
                              @NonNull ConstraintLayout imm41, @NonNull ConstraintLayout imm42,
                              @NonNull ConstraintLayout imm51, @NonNull ConstraintLayout imm52,
                              @NonNull AppCompatImageView m1De2, @NonNull AppCompatImageView m1De3,
                              @NonNull AppCompatImageView m1De4, @NonNull AppCompatImageView m1De5,
                              @NonNull AppCompatImageView m1De6, @NonNull ShapeableImageView m1Head1,
                              @NonNull ShapeableImageView m1Head2, @NonNull ShapeableImageView m1Head3,
                              @NonNull ShapeableImageView m1Head4, @NonNull ShapeableImageView m1Head5,
                              @NonNull ShapeableImageView m1Head6, @NonNull TextView m1Name2,
                              @NonNull TextView m1Name3, @NonNull TextView m1Name4, @NonNull TextView m1Name5,
                              @NonNull TextView m1Name6, @NonNull AppCompatImageView m2De2,
                              @NonNull AppCompatImageView m2De3, @NonNull AppCompatImageView m2De4,
                              @NonNull AppCompatImageView m2De5, @NonNull AppCompatImageView m2De6,
                              @NonNull ShapeableImageView m2Head1, @NonNull ShapeableImageView m2Head2,
                              @NonNull ShapeableImageView m2Head3, @NonNull ShapeableImageView m2Head4,
                              @NonNull ShapeableImageView m2Head5, @NonNull ShapeableImageView m2Head6,
                              @NonNull TextView m2Name2, @NonNull TextView m2Name3, @NonNull TextView m2Name4,
                              @NonNull TextView m2Name5, @NonNull TextView m2Name6, @NonNull AppCompatImageView m3De2,
                              @NonNull AppCompatImageView m3De3, @NonNull AppCompatImageView m3De4,
                              @NonNull AppCompatImageView m3De5, @NonNull AppCompatImageView m3De6,
                              @NonNull ShapeableImageView m3Head1, @NonNull ShapeableImageView m3Head2,
                              @NonNull ShapeableImageView m3Head3, @NonNull ShapeableImageView m3Head4,
                              @NonNull ShapeableImageView m3Head5, @NonNull ShapeableImageView m3Head6,
                              @NonNull TextView m3Name1, @NonNull TextView m3Name2, @NonNull TextView m3Name3,
                              @NonNull TextView m3Name4, @NonNull TextView m3Name5, @NonNull TextView m3Name6,
                              @NonNull AppCompatImageView m4De2, @NonNull AppCompatImageView m4De3,
                              @NonNull AppCompatImageView m4De4, @NonNull AppCompatImageView m4De5,
                              @NonNull AppCompatImageView m4De6, @NonNull ShapeableImageView m4Head1,
                              @NonNull ShapeableImageView m4Head2, @NonNull ShapeableImageView m4Head3,
                              @NonNull ShapeableImageView m4Head4, @NonNull ShapeableImageView m4Head5,
                              @NonNull ShapeableImageView m4Head6, @NonNull TextView m4Name1,
                              @NonNull TextView m4Name2, @NonNull TextView m4Name3, @NonNull TextView m4Name4,
                              @NonNull TextView m4Name5, @NonNull TextView m4Name6, @NonNull AppCompatImageView m5De2,
                              @NonNull AppCompatImageView m5De3, @NonNull AppCompatImageView m5De4,
                              @NonNull AppCompatImageView m5De5, @NonNull AppCompatImageView m5De6,
                              @NonNull ShapeableImageView m5Head1, @NonNull ShapeableImageView m5Head2,
                              @NonNull ShapeableImageView m5Head3, @NonNull ShapeableImageView m5Head4,
                              @NonNull ShapeableImageView m5Head5, @NonNull ShapeableImageView m5Head6,
                              @NonNull TextView m5Name1, @NonNull TextView m5Name2, @NonNull TextView m5Name3,
                              @NonNull TextView m5Name4, @NonNull TextView m5Name5, @NonNull TextView m5Name6,
                              @NonNull ConstraintLayout mode1, @NonNull ConstraintLayout mode2,
                              @NonNull ConstraintLayout mode3, @NonNull ConstraintLayout mode4,
                              @NonNull ConstraintLayout mode5, @NonNull ImageView popClose,
                              @NonNull ImageView startGroup, @NonNull TextView t1, @NonNull AppCompatImageView vs1,
                              @NonNull AppCompatImageView vs2, @NonNull AppCompatImageView vs31,
                              @NonNull AppCompatImageView vs32, @NonNull AppCompatImageView vs4,
                              @NonNull AppCompatImageView vs5) {
        // Plain assignments with no null checks, because the only caller, bind, reaches this
        // constructor after every lookup has returned a view.
        this.rootView = rootView;
        this.imm1 = imm1;
        this.imm2 = imm2;
        this.imm3 = imm3;
        this.imm41 = imm41;
        this.imm42 = imm42;
        this.imm51 = imm51;
        this.imm52 = imm52;
        // The m1 fields are assigned in De, Head, Name order, matching both the field declarations
        // and the argument order in bind.
        this.m1De2 = m1De2;
        this.m1De3 = m1De3;
        this.m1De4 = m1De4;
        this.m1De5 = m1De5;
        this.m1De6 = m1De6;
        this.m1Head1 = m1Head1;
        this.m1Head2 = m1Head2;
        this.m1Head3 = m1Head3;
        this.m1Head4 = m1Head4;
        this.m1Head5 = m1Head5;
        this.m1Head6 = m1Head6;
        this.m1Name2 = m1Name2;
        this.m1Name3 = m1Name3;
        this.m1Name4 = m1Name4;
        this.m1Name5 = m1Name5;
        this.m1Name6 = m1Name6;
        this.m2De2 = m2De2;
        this.m2De3 = m2De3;
        this.m2De4 = m2De4;
        this.m2De5 = m2De5;
        this.m2De6 = m2De6;
        this.m2Head1 = m2Head1;
        this.m2Head2 = m2Head2;
        this.m2Head3 = m2Head3;
        this.m2Head4 = m2Head4;
        this.m2Head5 = m2Head5;
        this.m2Head6 = m2Head6;
        this.m2Name2 = m2Name2;
        this.m2Name3 = m2Name3;
        this.m2Name4 = m2Name4;
        this.m2Name5 = m2Name5;
        this.m2Name6 = m2Name6;
        // From m3 onward each group assigns six Name fields instead of five, which is where the
        // parameter lists of the groups stop matching one to one.
        this.m3De2 = m3De2;
        this.m3De3 = m3De3;
        this.m3De4 = m3De4;
        this.m3De5 = m3De5;
        this.m3De6 = m3De6;
        this.m3Head1 = m3Head1;
        this.m3Head2 = m3Head2;
        this.m3Head3 = m3Head3;
        this.m3Head4 = m3Head4;
        this.m3Head5 = m3Head5;
        this.m3Head6 = m3Head6;
        this.m3Name1 = m3Name1;
        this.m3Name2 = m3Name2;
        this.m3Name3 = m3Name3;
        this.m3Name4 = m3Name4;
        this.m3Name5 = m3Name5;
        this.m3Name6 = m3Name6;
        this.m4De2 = m4De2;
        this.m4De3 = m4De3;
        this.m4De4 = m4De4;
        this.m4De5 = m4De5;
        this.m4De6 = m4De6;
        this.m4Head1 = m4Head1;
        this.m4Head2 = m4Head2;
        this.m4Head3 = m4Head3;
        this.m4Head4 = m4Head4;
        this.m4Head5 = m4Head5;
        this.m4Head6 = m4Head6;
        this.m4Name1 = m4Name1;
        this.m4Name2 = m4Name2;
        this.m4Name3 = m4Name3;
        this.m4Name4 = m4Name4;
        this.m4Name5 = m4Name5;
        this.m4Name6 = m4Name6;
        this.m5De2 = m5De2;
        this.m5De3 = m5De3;
        this.m5De4 = m5De4;
        this.m5De5 = m5De5;
        this.m5De6 = m5De6;
        this.m5Head1 = m5Head1;
        this.m5Head2 = m5Head2;
        this.m5Head3 = m5Head3;
        this.m5Head4 = m5Head4;
        this.m5Head5 = m5Head5;
        this.m5Head6 = m5Head6;
        this.m5Name1 = m5Name1;
        this.m5Name2 = m5Name2;
        this.m5Name3 = m5Name3;
        this.m5Name4 = m5Name4;
        this.m5Name5 = m5Name5;
        this.m5Name6 = m5Name6;
        // The mode, popClose, startGroup, t1 and vs fields close the list; being final, each
        // reference stays fixed for the life of the binding.
        this.mode1 = mode1;
        this.mode2 = mode2;
        this.mode3 = mode3;
        this.mode4 = mode4;
        this.mode5 = mode5;
        this.popClose = popClose;
        this.startGroup = startGroup;
        this.t1 = t1;
        this.vs1 = vs1;
        this.vs2 = vs2;
        this.vs31 = vs31;
        this.vs32 = vs32;
        this.vs4 = vs4;
        // Last assignment; the constructor sets no text, listener or visibility, so a fresh
        // binding shows the layout exactly as inflated until the caller changes it.
        this.vs5 = vs5;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, which matches the cast bind
     * applies to the root before construction, so callers can use layout-specific methods without
     * their own cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same view that bind received, not a new inflation, so repeated calls give
        // one instance.
        return rootView;
    }

    /**
     * With a null parent and attachToParent false, the root gets no layout params from a parent,
     * because LayoutInflater only builds them when a parent is given; the caller must place
     * getRoot into a container or window itself.
     */
    @NonNull
    public static PopPkGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false), so this path never reaches the addView
        // branch below.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates R.layout.pop_pk_group and binds its views. When parent is given, it supplies layout
     * params for the root even if attachToParent is false.
     */
    @NonNull
    public static PopPkGroupBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to LayoutInflater and attaches by hand below. With true,
        // LayoutInflater.inflate would return parent instead of the new view, and bind would then
        // search from parent and cast parent to ConstraintLayout.
        View root = inflater.inflate(R.layout.pop_pk_group, parent, false);
        // attachToParent true with a null parent reaches parent.addView and throws
        // NullPointerException, so callers that want the view attached must pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so if an id is absent, the exception is thrown with root
        // already added to parent.
        return bind(root);
    }

    /**
     * Works on any view whose tree holds all 104 ids, not only on roots from inflate, so it can
     * also wrap a layout inflated elsewhere. Each call builds a new binding; nothing is cached.
     */
    @NonNull
    public static PopPkGroupBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. Each step overwrites it before searching, so
        // when a break leaves the labeled block it still names the view that was not found.
        int id;
        // Any break jumps past the return straight to the error code after the block, so the
        // return inside is the only way out with a binding.
        missingId: {
            id = R.id.imm1;
            // ViewBindings.findChildViewById searches the descendants of rootView, not rootView
            // itself, and returns null when rootView is not a ViewGroup, so such a root fails at
            // this first lookup and the message names imm1. Its generic result is cast at this
            // assignment, so a view of another class under the id throws ClassCastException
            // instead of giving null.
            ConstraintLayout imm1 = ViewBindings.findChildViewById(rootView, id);
            // Null means no descendant carries this id. The break skips all later lookups, so only
            // this first gap is reported even if more ids are absent.
            if (imm1 == null) {
                break missingId;
            }

            id = R.id.imm2;
            ConstraintLayout imm2 = ViewBindings.findChildViewById(rootView, id);
            if (imm2 == null) {
                break missingId;
            }

            id = R.id.imm3;
            ConstraintLayout imm3 = ViewBindings.findChildViewById(rootView, id);
            if (imm3 == null) {
                break missingId;
            }

            id = R.id.imm41;
            ConstraintLayout imm41 = ViewBindings.findChildViewById(rootView, id);
            if (imm41 == null) {
                break missingId;
            }

            id = R.id.imm42;
            ConstraintLayout imm42 = ViewBindings.findChildViewById(rootView, id);
            if (imm42 == null) {
                break missingId;
            }

            id = R.id.imm51;
            ConstraintLayout imm51 = ViewBindings.findChildViewById(rootView, id);
            if (imm51 == null) {
                break missingId;
            }

            id = R.id.imm52;
            ConstraintLayout imm52 = ViewBindings.findChildViewById(rootView, id);
            if (imm52 == null) {
                break missingId;
            }

            // Lookups run in field declaration order: the imm series first, then m1 to m5, then
            // mode, popClose, startGroup, t1 and vs. This order decides which id the exception
            // names when several are absent; with both m1_de2 and vs5 gone, the message names
            // m1_de2.
            id = R.id.m1_de2;
            AppCompatImageView m1De2 = ViewBindings.findChildViewById(rootView, id);
            if (m1De2 == null) {
                break missingId;
            }

            id = R.id.m1_de3;
            AppCompatImageView m1De3 = ViewBindings.findChildViewById(rootView, id);
            if (m1De3 == null) {
                break missingId;
            }

            id = R.id.m1_de4;
            AppCompatImageView m1De4 = ViewBindings.findChildViewById(rootView, id);
            if (m1De4 == null) {
                break missingId;
            }

            id = R.id.m1_de5;
            AppCompatImageView m1De5 = ViewBindings.findChildViewById(rootView, id);
            if (m1De5 == null) {
                break missingId;
            }

            id = R.id.m1_de6;
            AppCompatImageView m1De6 = ViewBindings.findChildViewById(rootView, id);
            if (m1De6 == null) {
                break missingId;
            }

            // R.id names use underscores, as m1_head1, while fields are camel case, as m1Head1, so
            // renaming an id in the layout means changing both the field and this lookup.
            id = R.id.m1_head1;
            ShapeableImageView m1Head1 = ViewBindings.findChildViewById(rootView, id);
            if (m1Head1 == null) {
                break missingId;
            }

            id = R.id.m1_head2;
            ShapeableImageView m1Head2 = ViewBindings.findChildViewById(rootView, id);
            if (m1Head2 == null) {
                break missingId;
            }

            id = R.id.m1_head3;
            ShapeableImageView m1Head3 = ViewBindings.findChildViewById(rootView, id);
            if (m1Head3 == null) {
                break missingId;
            }

            id = R.id.m1_head4;
            ShapeableImageView m1Head4 = ViewBindings.findChildViewById(rootView, id);
            if (m1Head4 == null) {
                break missingId;
            }

            id = R.id.m1_head5;
            ShapeableImageView m1Head5 = ViewBindings.findChildViewById(rootView, id);
            if (m1Head5 == null) {
                break missingId;
            }

            id = R.id.m1_head6;
            ShapeableImageView m1Head6 = ViewBindings.findChildViewById(rootView, id);
            if (m1Head6 == null) {
                break missingId;
            }

            // m1_name1 is never searched for, so a layout without that id still binds; the Name
            // lookups for m1 start at 2.
            id = R.id.m1_name2;
            TextView m1Name2 = ViewBindings.findChildViewById(rootView, id);
            if (m1Name2 == null) {
                break missingId;
            }

            id = R.id.m1_name3;
            TextView m1Name3 = ViewBindings.findChildViewById(rootView, id);
            if (m1Name3 == null) {
                break missingId;
            }

            id = R.id.m1_name4;
            TextView m1Name4 = ViewBindings.findChildViewById(rootView, id);
            if (m1Name4 == null) {
                break missingId;
            }

            id = R.id.m1_name5;
            TextView m1Name5 = ViewBindings.findChildViewById(rootView, id);
            if (m1Name5 == null) {
                break missingId;
            }

            id = R.id.m1_name6;
            TextView m1Name6 = ViewBindings.findChildViewById(rootView, id);
            if (m1Name6 == null) {
                break missingId;
            }

            // The m2 lookups repeat the m1 pattern. A successful lookup only stores a local, so
            // nothing from earlier steps is kept if a later one fails.
            id = R.id.m2_de2;
            AppCompatImageView m2De2 = ViewBindings.findChildViewById(rootView, id);
            if (m2De2 == null) {
                break missingId;
            }

            id = R.id.m2_de3;
            AppCompatImageView m2De3 = ViewBindings.findChildViewById(rootView, id);
            if (m2De3 == null) {
                break missingId;
            }

            id = R.id.m2_de4;
            AppCompatImageView m2De4 = ViewBindings.findChildViewById(rootView, id);
            if (m2De4 == null) {
                break missingId;
            }

            id = R.id.m2_de5;
            AppCompatImageView m2De5 = ViewBindings.findChildViewById(rootView, id);
            if (m2De5 == null) {
                break missingId;
            }

            id = R.id.m2_de6;
            AppCompatImageView m2De6 = ViewBindings.findChildViewById(rootView, id);
            if (m2De6 == null) {
                break missingId;
            }

            id = R.id.m2_head1;
            ShapeableImageView m2Head1 = ViewBindings.findChildViewById(rootView, id);
            if (m2Head1 == null) {
                break missingId;
            }

            id = R.id.m2_head2;
            ShapeableImageView m2Head2 = ViewBindings.findChildViewById(rootView, id);
            if (m2Head2 == null) {
                break missingId;
            }

            id = R.id.m2_head3;
            ShapeableImageView m2Head3 = ViewBindings.findChildViewById(rootView, id);
            if (m2Head3 == null) {
                break missingId;
            }

            id = R.id.m2_head4;
            ShapeableImageView m2Head4 = ViewBindings.findChildViewById(rootView, id);
            if (m2Head4 == null) {
                break missingId;
            }

            id = R.id.m2_head5;
            ShapeableImageView m2Head5 = ViewBindings.findChildViewById(rootView, id);
            if (m2Head5 == null) {
                break missingId;
            }

            id = R.id.m2_head6;
            ShapeableImageView m2Head6 = ViewBindings.findChildViewById(rootView, id);
            if (m2Head6 == null) {
                break missingId;
            }

            id = R.id.m2_name2;
            TextView m2Name2 = ViewBindings.findChildViewById(rootView, id);
            if (m2Name2 == null) {
                break missingId;
            }

            id = R.id.m2_name3;
            TextView m2Name3 = ViewBindings.findChildViewById(rootView, id);
            if (m2Name3 == null) {
                break missingId;
            }

            id = R.id.m2_name4;
            TextView m2Name4 = ViewBindings.findChildViewById(rootView, id);
            if (m2Name4 == null) {
                break missingId;
            }

            id = R.id.m2_name5;
            TextView m2Name5 = ViewBindings.findChildViewById(rootView, id);
            if (m2Name5 == null) {
                break missingId;
            }

            id = R.id.m2_name6;
            TextView m2Name6 = ViewBindings.findChildViewById(rootView, id);
            if (m2Name6 == null) {
                break missingId;
            }

            // The m3 De ids start at 2 like every other group, so no layout needs an m3_de1.
            id = R.id.m3_de2;
            AppCompatImageView m3De2 = ViewBindings.findChildViewById(rootView, id);
            if (m3De2 == null) {
                break missingId;
            }

            id = R.id.m3_de3;
            AppCompatImageView m3De3 = ViewBindings.findChildViewById(rootView, id);
            if (m3De3 == null) {
                break missingId;
            }

            id = R.id.m3_de4;
            AppCompatImageView m3De4 = ViewBindings.findChildViewById(rootView, id);
            if (m3De4 == null) {
                break missingId;
            }

            id = R.id.m3_de5;
            AppCompatImageView m3De5 = ViewBindings.findChildViewById(rootView, id);
            if (m3De5 == null) {
                break missingId;
            }

            id = R.id.m3_de6;
            AppCompatImageView m3De6 = ViewBindings.findChildViewById(rootView, id);
            if (m3De6 == null) {
                break missingId;
            }

            id = R.id.m3_head1;
            ShapeableImageView m3Head1 = ViewBindings.findChildViewById(rootView, id);
            if (m3Head1 == null) {
                break missingId;
            }

            id = R.id.m3_head2;
            ShapeableImageView m3Head2 = ViewBindings.findChildViewById(rootView, id);
            if (m3Head2 == null) {
                break missingId;
            }

            id = R.id.m3_head3;
            ShapeableImageView m3Head3 = ViewBindings.findChildViewById(rootView, id);
            if (m3Head3 == null) {
                break missingId;
            }

            id = R.id.m3_head4;
            ShapeableImageView m3Head4 = ViewBindings.findChildViewById(rootView, id);
            if (m3Head4 == null) {
                break missingId;
            }

            id = R.id.m3_head5;
            ShapeableImageView m3Head5 = ViewBindings.findChildViewById(rootView, id);
            if (m3Head5 == null) {
                break missingId;
            }

            id = R.id.m3_head6;
            ShapeableImageView m3Head6 = ViewBindings.findChildViewById(rootView, id);
            if (m3Head6 == null) {
                break missingId;
            }

            // From here on each group also requires a Name id numbered 1, so the m3, m4 and m5
            // lookups each check 17 ids, against 16 for m1 and m2.
            id = R.id.m3_name1;
            TextView m3Name1 = ViewBindings.findChildViewById(rootView, id);
            if (m3Name1 == null) {
                break missingId;
            }

            id = R.id.m3_name2;
            TextView m3Name2 = ViewBindings.findChildViewById(rootView, id);
            if (m3Name2 == null) {
                break missingId;
            }

            id = R.id.m3_name3;
            TextView m3Name3 = ViewBindings.findChildViewById(rootView, id);
            if (m3Name3 == null) {
                break missingId;
            }

            id = R.id.m3_name4;
            TextView m3Name4 = ViewBindings.findChildViewById(rootView, id);
            if (m3Name4 == null) {
                break missingId;
            }

            id = R.id.m3_name5;
            TextView m3Name5 = ViewBindings.findChildViewById(rootView, id);
            if (m3Name5 == null) {
                break missingId;
            }

            id = R.id.m3_name6;
            TextView m3Name6 = ViewBindings.findChildViewById(rootView, id);
            if (m3Name6 == null) {
                break missingId;
            }

            // The m4 lookups follow the same De, Head, Name order as m3, seventeen checks in all.
            id = R.id.m4_de2;
            AppCompatImageView m4De2 = ViewBindings.findChildViewById(rootView, id);
            if (m4De2 == null) {
                break missingId;
            }

            id = R.id.m4_de3;
            AppCompatImageView m4De3 = ViewBindings.findChildViewById(rootView, id);
            if (m4De3 == null) {
                break missingId;
            }

            id = R.id.m4_de4;
            AppCompatImageView m4De4 = ViewBindings.findChildViewById(rootView, id);
            if (m4De4 == null) {
                break missingId;
            }

            id = R.id.m4_de5;
            AppCompatImageView m4De5 = ViewBindings.findChildViewById(rootView, id);
            if (m4De5 == null) {
                break missingId;
            }

            id = R.id.m4_de6;
            AppCompatImageView m4De6 = ViewBindings.findChildViewById(rootView, id);
            if (m4De6 == null) {
                break missingId;
            }

            id = R.id.m4_head1;
            ShapeableImageView m4Head1 = ViewBindings.findChildViewById(rootView, id);
            if (m4Head1 == null) {
                break missingId;
            }

            id = R.id.m4_head2;
            ShapeableImageView m4Head2 = ViewBindings.findChildViewById(rootView, id);
            if (m4Head2 == null) {
                break missingId;
            }

            id = R.id.m4_head3;
            ShapeableImageView m4Head3 = ViewBindings.findChildViewById(rootView, id);
            if (m4Head3 == null) {
                break missingId;
            }

            id = R.id.m4_head4;
            ShapeableImageView m4Head4 = ViewBindings.findChildViewById(rootView, id);
            if (m4Head4 == null) {
                break missingId;
            }

            id = R.id.m4_head5;
            ShapeableImageView m4Head5 = ViewBindings.findChildViewById(rootView, id);
            if (m4Head5 == null) {
                break missingId;
            }

            id = R.id.m4_head6;
            ShapeableImageView m4Head6 = ViewBindings.findChildViewById(rootView, id);
            if (m4Head6 == null) {
                break missingId;
            }

            id = R.id.m4_name1;
            TextView m4Name1 = ViewBindings.findChildViewById(rootView, id);
            if (m4Name1 == null) {
                break missingId;
            }

            id = R.id.m4_name2;
            TextView m4Name2 = ViewBindings.findChildViewById(rootView, id);
            if (m4Name2 == null) {
                break missingId;
            }

            id = R.id.m4_name3;
            TextView m4Name3 = ViewBindings.findChildViewById(rootView, id);
            if (m4Name3 == null) {
                break missingId;
            }

            id = R.id.m4_name4;
            TextView m4Name4 = ViewBindings.findChildViewById(rootView, id);
            if (m4Name4 == null) {
                break missingId;
            }

            id = R.id.m4_name5;
            TextView m4Name5 = ViewBindings.findChildViewById(rootView, id);
            if (m4Name5 == null) {
                break missingId;
            }

            id = R.id.m4_name6;
            TextView m4Name6 = ViewBindings.findChildViewById(rootView, id);
            if (m4Name6 == null) {
                break missingId;
            }

            // Group m5 is the last of the m series; once m5_name6 is found, all 83 m-group views
            // have been found and are held only as locals.
            id = R.id.m5_de2;
            AppCompatImageView m5De2 = ViewBindings.findChildViewById(rootView, id);
            if (m5De2 == null) {
                break missingId;
            }

            id = R.id.m5_de3;
            AppCompatImageView m5De3 = ViewBindings.findChildViewById(rootView, id);
            if (m5De3 == null) {
                break missingId;
            }

            id = R.id.m5_de4;
            AppCompatImageView m5De4 = ViewBindings.findChildViewById(rootView, id);
            if (m5De4 == null) {
                break missingId;
            }

            id = R.id.m5_de5;
            AppCompatImageView m5De5 = ViewBindings.findChildViewById(rootView, id);
            if (m5De5 == null) {
                break missingId;
            }

            id = R.id.m5_de6;
            AppCompatImageView m5De6 = ViewBindings.findChildViewById(rootView, id);
            if (m5De6 == null) {
                break missingId;
            }

            id = R.id.m5_head1;
            ShapeableImageView m5Head1 = ViewBindings.findChildViewById(rootView, id);
            if (m5Head1 == null) {
                break missingId;
            }

            id = R.id.m5_head2;
            ShapeableImageView m5Head2 = ViewBindings.findChildViewById(rootView, id);
            if (m5Head2 == null) {
                break missingId;
            }

            id = R.id.m5_head3;
            ShapeableImageView m5Head3 = ViewBindings.findChildViewById(rootView, id);
            if (m5Head3 == null) {
                break missingId;
            }

            id = R.id.m5_head4;
            ShapeableImageView m5Head4 = ViewBindings.findChildViewById(rootView, id);
            if (m5Head4 == null) {
                break missingId;
            }

            id = R.id.m5_head5;
            ShapeableImageView m5Head5 = ViewBindings.findChildViewById(rootView, id);
            if (m5Head5 == null) {
                break missingId;
            }

            id = R.id.m5_head6;
            ShapeableImageView m5Head6 = ViewBindings.findChildViewById(rootView, id);
            if (m5Head6 == null) {
                break missingId;
            }

            id = R.id.m5_name1;
            TextView m5Name1 = ViewBindings.findChildViewById(rootView, id);
            if (m5Name1 == null) {
                break missingId;
            }

            id = R.id.m5_name2;
            TextView m5Name2 = ViewBindings.findChildViewById(rootView, id);
            if (m5Name2 == null) {
                break missingId;
            }

            id = R.id.m5_name3;
            TextView m5Name3 = ViewBindings.findChildViewById(rootView, id);
            if (m5Name3 == null) {
                break missingId;
            }

            id = R.id.m5_name4;
            TextView m5Name4 = ViewBindings.findChildViewById(rootView, id);
            if (m5Name4 == null) {
                break missingId;
            }

            id = R.id.m5_name5;
            TextView m5Name5 = ViewBindings.findChildViewById(rootView, id);
            if (m5Name5 == null) {
                break missingId;
            }

            id = R.id.m5_name6;
            TextView m5Name6 = ViewBindings.findChildViewById(rootView, id);
            if (m5Name6 == null) {
                break missingId;
            }

            // The five mode ids are checked after the m groups, so a layout that lacks a mode id
            // is reported only if all 83 m-group views were found first.
            id = R.id.mode1;
            ConstraintLayout mode1 = ViewBindings.findChildViewById(rootView, id);
            if (mode1 == null) {
                break missingId;
            }

            id = R.id.mode2;
            ConstraintLayout mode2 = ViewBindings.findChildViewById(rootView, id);
            if (mode2 == null) {
                break missingId;
            }

            id = R.id.mode3;
            ConstraintLayout mode3 = ViewBindings.findChildViewById(rootView, id);
            if (mode3 == null) {
                break missingId;
            }

            id = R.id.mode4;
            ConstraintLayout mode4 = ViewBindings.findChildViewById(rootView, id);
            if (mode4 == null) {
                break missingId;
            }

            id = R.id.mode5;
            ConstraintLayout mode5 = ViewBindings.findChildViewById(rootView, id);
            if (mode5 == null) {
                break missingId;
            }

            // Typed as ImageView, so this lookup accepts any ImageView, including an
            // AppCompatImageView, which is a looser check than the AppCompatImageView lookups
            // around it.
            id = R.id.popClose;
            ImageView popClose = ViewBindings.findChildViewById(rootView, id);
            if (popClose == null) {
                break missingId;
            }

            id = R.id.startGroup;
            ImageView startGroup = ViewBindings.findChildViewById(rootView, id);
            if (startGroup == null) {
                break missingId;
            }

            id = R.id.t1;
            TextView t1 = ViewBindings.findChildViewById(rootView, id);
            if (t1 == null) {
                break missingId;
            }

            // The vs ids are checked last; vs3 is never looked up, only vs31 and vs32.
            id = R.id.vs1;
            AppCompatImageView vs1 = ViewBindings.findChildViewById(rootView, id);
            if (vs1 == null) {
                break missingId;
            }

            id = R.id.vs2;
            AppCompatImageView vs2 = ViewBindings.findChildViewById(rootView, id);
            if (vs2 == null) {
                break missingId;
            }

            id = R.id.vs31;
            AppCompatImageView vs31 = ViewBindings.findChildViewById(rootView, id);
            if (vs31 == null) {
                break missingId;
            }

            id = R.id.vs32;
            AppCompatImageView vs32 = ViewBindings.findChildViewById(rootView, id);
            if (vs32 == null) {
                break missingId;
            }

            id = R.id.vs4;
            AppCompatImageView vs4 = ViewBindings.findChildViewById(rootView, id);
            if (vs4 == null) {
                break missingId;
            }

            // vs5 is the 104th and last lookup; passing it means every argument for the
            // constructor is non-null.
            id = R.id.vs5;
            AppCompatImageView vs5 = ViewBindings.findChildViewById(rootView, id);
            if (vs5 == null) {
                break missingId;
            }

            // The root is cast only here, after all children are found, so an absent child is
            // reported before a root of the wrong class. The argument list must follow the
            // constructor's parameter order exactly.
            return new PopPkGroupBinding((ConstraintLayout) rootView, imm1, imm2, imm3, imm41,
                    imm42, imm51, imm52, m1De2, m1De3, m1De4, m1De5, m1De6, m1Head1, m1Head2,
                    m1Head3, m1Head4, m1Head5, m1Head6, m1Name2, m1Name3, m1Name4, m1Name5,
                    m1Name6, m2De2, m2De3, m2De4, m2De5, m2De6, m2Head1, m2Head2, m2Head3,
                    m2Head4, m2Head5, m2Head6, m2Name2, m2Name3, m2Name4, m2Name5, m2Name6,
                    m3De2, m3De3, m3De4, m3De5, m3De6, m3Head1, m3Head2, m3Head3, m3Head4,
                    m3Head5, m3Head6, m3Name1, m3Name2, m3Name3, m3Name4, m3Name5, m3Name6,
                    m4De2, m4De3, m4De4, m4De5, m4De6, m4Head1, m4Head2, m4Head3, m4Head4,
                    m4Head5, m4Head6, m4Name1, m4Name2, m4Name3, m4Name4, m4Name5, m4Name6,
                    m5De2, m5De3, m5De4, m5De5, m5De6, m5Head1, m5Head2, m5Head3, m5Head4,
                    m5Head5, m5Head6, m5Name1, m5Name2, m5Name3, m5Name4, m5Name5, m5Name6,
                    mode1, mode2, mode3, mode4, mode5, popClose, startGroup, t1, vs1, vs2, vs31,
                    vs32, vs4, vs5);
        }
        // Reached only through a break, so id holds the failed lookup. getResourceName turns it
        // into package:type/entry form, ending in id/vs5 when vs5 was the one not found, which is
        // easier to trace in a log than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, which keeps bind's @NonNull result true and makes a
        // layout mismatch fail inside bind instead of at the first later use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

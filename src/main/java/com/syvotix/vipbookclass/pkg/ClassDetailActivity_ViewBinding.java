/*
 * Binds the views of a class-detail layout into fields of a ClassDetailActivity and sends taps on
 * eighteen of those views to the activity's single onViewClicked handler. The constructor looks up
 * each view by resource id under a root view, checks it against the field's declared type and
 * stores it on the activity. Clickable views are also kept in this object's own fields. unbind
 * later nulls every activity field the constructor filled, in the same order, and then detaches
 * each stored click listener. The constructor needs the layout to be in place already, and unbind
 * may run only once for each instance.
 */
package com.syvotix.vipbookclass.pkg;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Implements ButterKnife's Unbinder, so the activity can keep this instance and call unbind when
 * its views should be released. Until then it holds strong references to the activity and to the
 * eighteen clickable views.
 */
public class ClassDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set in the constructor, and unbind clears it to
   * null, which then serves as the marker that this binding is already undone.
   */
  private ClassDetailActivity target;

  /**
   * Each of these View fields keeps one clickable view. It is stored only so that unbind can
   * remove the listener set on it, and nothing else in this class reads it.
   */
  private View teacherNameView;

  private View teacherHeadView;

  private View coursewareLayoutView;

  private View previewLayoutView;

  private View reviewLayoutView;

  private View vocabularyLayoutView;

  private View sentenceLayoutView;

  private View phraseLayoutView;

  private View grammarLayoutView;

  private View spellingLayoutView;

  private View expandShrinkView;

  private View classPlaybackView;

  private View classEvaluateView;

  private View sendGiftView;

  private View cancelClassView;

  private View exchangeView;

  private View classPractiseLayoutView;

  private View teacherEvaLayoutView;

  /**
   * Uses the window's decor view as the lookup root, so it only works after the activity has set
   * its content view. Called earlier, the first required lookup finds nothing and throws.
   */
  public ClassDetailActivity_ViewBinding(ClassDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binding runs strictly top to bottom. If any lookup or type check fails, an
   * IllegalStateException is thrown partway through, the activity keeps whatever fields were
   * already assigned, and no listeners after that point are attached. The target parameter is
   * final so the anonymous listeners below can capture it.
   */
  public ClassDetailActivity_ViewBinding(final ClassDetailActivity target, View source) {
    // Stored first so unbind can find the activity later. The listeners capture the final
    // parameter rather than this field, so clearing this field alone does not release them.
    this.target = target;

    // findRequiredViewAsType does the lookup and the type check in one call. A missing id, or a
    // view of another class under that id, raises IllegalStateException, and the quoted field
    // description appears in its message.
    target.tv_classStatus = Utils.findRequiredViewAsType(source, R.id.tv_classStatus, "field 'tv_classStatus'", TextView.class);
    target.tv_classTime = Utils.findRequiredViewAsType(source, R.id.tv_classTime, "field 'tv_classTime'", TextView.class);
    target.tv_packageName = Utils.findRequiredViewAsType(source, R.id.tv_packageName, "field 'tv_packageName'", TextView.class);
    target.tv_className = Utils.findRequiredViewAsType(source, R.id.tv_className, "field 'tv_className'", TextView.class);
    target.tv_classStatusTool = Utils.findRequiredViewAsType(source, R.id.tv_classStatusTool, "field 'tv_classStatusTool'", TextView.class);
    // Scratch variable reused for each clickable view. Each such view is found once, cast into the
    // activity field, remembered in a binding field and given a listener, all through this same
    // reference.
    View view;
    // The description names both the field and the method because this one view serves both. The
    // plain View returned here is the one the listener is attached to.
    view = Utils.findRequiredView(source, R.id.tv_teacherName, "field 'tv_teacherName' and method 'onViewClicked'");
    // castView checks the view already found against TextView and throws IllegalStateException if
    // the layout puts another class under this id.
    target.tv_teacherName = Utils.castView(view, R.id.tv_teacherName, "field 'tv_teacherName'", TextView.class);
    teacherNameView = view;
    // DebouncingOnClickListener ignores repeat taps that arrive before its reset, posted to the
    // main thread, has run, so a quick double tap reaches onViewClicked once. Its flag is shared
    // by all such listeners, so a tap on one view can also swallow a near-simultaneous tap on
    // another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eighteen listeners forward to this same method and pass the tapped view, so
        // onViewClicked has to tell the sources apart from v. Any clickable view added here must
        // also be handled there.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_teacherHead, "field 'iv_teacherHead' and method 'onViewClicked'");
    target.iv_teacherHead = Utils.castView(view, R.id.iv_teacherHead, "field 'iv_teacherHead'", ImageView.class);
    teacherHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Not every view is clickable: this image and label are only bound, and taps in this area come
    // through rll_courseware, which is bound next with a listener.
    target.iv_courseware = Utils.findRequiredViewAsType(source, R.id.iv_courseware, "field 'iv_courseware'", ImageView.class);
    target.tv_courseware = Utils.findRequiredViewAsType(source, R.id.tv_courseware, "field 'tv_courseware'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rll_courseware, "field 'rll_courseware' and method 'onViewClicked'");
    target.rll_courseware = Utils.castView(view, R.id.rll_courseware, "field 'rll_courseware'", RelativeLayout.class);
    coursewareLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound with findRequiredView and no type check, so the field only needs to be a View and any
    // view class under this id is accepted.
    target.view_course1 = Utils.findRequiredView(source, R.id.view_course1, "field 'view_course1'");
    view = Utils.findRequiredView(source, R.id.rll_preview, "field 'rll_preview' and method 'onViewClicked'");
    target.rll_preview = Utils.castView(view, R.id.rll_preview, "field 'rll_preview'", RelativeLayout.class);
    previewLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv_preview = Utils.findRequiredViewAsType(source, R.id.iv_preview, "field 'iv_preview'", ImageView.class);
    target.tv_preview = Utils.findRequiredViewAsType(source, R.id.tv_preview, "field 'tv_preview'", TextView.class);
    target.tv_previewFinish = Utils.findRequiredViewAsType(source, R.id.tv_previewFinish, "field 'tv_previewFinish'", TextView.class);
    target.view_course2 = Utils.findRequiredView(source, R.id.view_course2, "field 'view_course2'");
    view = Utils.findRequiredView(source, R.id.rll_review, "field 'rll_review' and method 'onViewClicked'");
    target.rll_review = Utils.castView(view, R.id.rll_review, "field 'rll_review'", RelativeLayout.class);
    reviewLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv_review = Utils.findRequiredViewAsType(source, R.id.iv_review, "field 'iv_review'", ImageView.class);
    target.tv_review = Utils.findRequiredViewAsType(source, R.id.tv_review, "field 'tv_review'", TextView.class);
    target.tv_reviewFinish = Utils.findRequiredViewAsType(source, R.id.tv_reviewFinish, "field 'tv_reviewFinish'", TextView.class);
    // Each of the five rows that follow (vocabulary, sentence, phrase, grammar, Spelling) binds
    // the same set: a clickable rll row, a view_knowledge view, a Total layout, a Real label and a
    // Status label. A new row needs the same lookups, its own listener field and matching lines in
    // unbind.
    target.lly_knowledge = Utils.findRequiredViewAsType(source, R.id.lly_knowledge, "field 'lly_knowledge'", LinearLayout.class);
    target.tv_knowledgeStatus = Utils.findRequiredViewAsType(source, R.id.tv_knowledgeStatus, "field 'tv_knowledgeStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rll_vocabulary, "field 'rll_vocabulary' and method 'onViewClicked'");
    target.rll_vocabulary = Utils.castView(view, R.id.rll_vocabulary, "field 'rll_vocabulary'", RelativeLayout.class);
    vocabularyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.view_knowledgeVocabulary = Utils.findRequiredView(source, R.id.view_knowledgeVocabulary, "field 'view_knowledgeVocabulary'");
    target.rll_vocabularyTotal = Utils.findRequiredViewAsType(source, R.id.rll_vocabularyTotal, "field 'rll_vocabularyTotal'", RelativeLayout.class);
    target.tv_vocabularyReal = Utils.findRequiredViewAsType(source, R.id.tv_vocabularyReal, "field 'tv_vocabularyReal'", TextView.class);
    target.tv_vocabularyStatus = Utils.findRequiredViewAsType(source, R.id.tv_vocabularyStatus, "field 'tv_vocabularyStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rll_sentence, "field 'rll_sentence' and method 'onViewClicked'");
    target.rll_sentence = Utils.castView(view, R.id.rll_sentence, "field 'rll_sentence'", RelativeLayout.class);
    sentenceLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.view_knowledgeSentence = Utils.findRequiredView(source, R.id.view_knowledgeSentence, "field 'view_knowledgeSentence'");
    target.rll_sentenceTotal = Utils.findRequiredViewAsType(source, R.id.rll_sentenceTotal, "field 'rll_sentenceTotal'", RelativeLayout.class);
    target.tv_sentenceReal = Utils.findRequiredViewAsType(source, R.id.tv_sentenceReal, "field 'tv_sentenceReal'", TextView.class);
    target.tv_sentenceStatus = Utils.findRequiredViewAsType(source, R.id.tv_sentenceStatus, "field 'tv_sentenceStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rll_phrase, "field 'rll_phrase' and method 'onViewClicked'");
    target.rll_phrase = Utils.castView(view, R.id.rll_phrase, "field 'rll_phrase'", RelativeLayout.class);
    phraseLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.view_knowledgePhrase = Utils.findRequiredView(source, R.id.view_knowledgePhrase, "field 'view_knowledgePhrase'");
    target.rll_phraseTotal = Utils.findRequiredViewAsType(source, R.id.rll_phraseTotal, "field 'rll_phraseTotal'", RelativeLayout.class);
    target.tv_phraseReal = Utils.findRequiredViewAsType(source, R.id.tv_phraseReal, "field 'tv_phraseReal'", TextView.class);
    target.tv_phraseStatus = Utils.findRequiredViewAsType(source, R.id.tv_phraseStatus, "field 'tv_phraseStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rll_grammar, "field 'rll_grammar' and method 'onViewClicked'");
    target.rll_grammar = Utils.castView(view, R.id.rll_grammar, "field 'rll_grammar'", RelativeLayout.class);
    grammarLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.view_knowledgeGrammar = Utils.findRequiredView(source, R.id.view_knowledgeGrammar, "field 'view_knowledgeGrammar'");
    target.rll_grammarTotal = Utils.findRequiredViewAsType(source, R.id.rll_grammarTotal, "field 'rll_grammarTotal'", RelativeLayout.class);
    target.tv_grammarReal = Utils.findRequiredViewAsType(source, R.id.tv_grammarReal, "field 'tv_grammarReal'", TextView.class);
    target.tv_grammarStatus = Utils.findRequiredViewAsType(source, R.id.tv_grammarStatus, "field 'tv_grammarStatus'", TextView.class);
    // The capital S in rll_Spelling and the related Spelling fields must match the R.id names and
    // activity field names exactly as written, or the code does not compile.
    view = Utils.findRequiredView(source, R.id.rll_Spelling, "field 'rll_Spelling' and method 'onViewClicked'");
    target.rll_Spelling = Utils.castView(view, R.id.rll_Spelling, "field 'rll_Spelling'", RelativeLayout.class);
    spellingLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.view_knowledgeSpelling = Utils.findRequiredView(source, R.id.view_knowledgeSpelling, "field 'view_knowledgeSpelling'");
    target.rll_SpellingTotal = Utils.findRequiredViewAsType(source, R.id.rll_SpellingTotal, "field 'rll_SpellingTotal'", RelativeLayout.class);
    target.tv_SpellingReal = Utils.findRequiredViewAsType(source, R.id.tv_SpellingReal, "field 'tv_SpellingReal'", TextView.class);
    target.tv_SpellingStatus = Utils.findRequiredViewAsType(source, R.id.tv_SpellingStatus, "field 'tv_SpellingStatus'", TextView.class);
    // The field and id are spelled recycleiew_knowledge. Both the layout id and the activity field
    // must keep that exact spelling for this line to compile.
    target.recycleiew_knowledge = Utils.findRequiredViewAsType(source, R.id.recycleiew_knowledge, "field 'recycleiew_knowledge'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_expandShrink, "field 'tv_expandShrink' and method 'onViewClicked'");
    target.tv_expandShrink = Utils.castView(view, R.id.tv_expandShrink, "field 'tv_expandShrink'", TextView.class);
    expandShrinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.view_divier4 = Utils.findRequiredView(source, R.id.view_divier4, "field 'view_divier4'");
    target.lly_teacherEvaluate = Utils.findRequiredViewAsType(source, R.id.lly_teacherEvaluate, "field 'lly_teacherEvaluate'", LinearLayout.class);
    target.tv_teacherEvaluateEn = Utils.findRequiredViewAsType(source, R.id.tv_teacherEvaluateEn, "field 'tv_teacherEvaluateEn'", TextView.class);
    target.tv_teacherEvaluateCn = Utils.findRequiredViewAsType(source, R.id.tv_teacherEvaluateCn, "field 'tv_teacherEvaluateCn'", TextView.class);
    target.tv_teacherEvaluateStudy = Utils.findRequiredViewAsType(source, R.id.tv_teacherEvaluateStudy, "field 'tv_teacherEvaluateStudy'", TextView.class);
    // The five study images, and the five confident images further down, are each bound as a
    // separate field. Changing how many there are means changing the layout, the activity fields,
    // these lines and the matching lines in unbind together.
    target.iv_study1 = Utils.findRequiredViewAsType(source, R.id.iv_study1, "field 'iv_study1'", ImageView.class);
    target.iv_study2 = Utils.findRequiredViewAsType(source, R.id.iv_study2, "field 'iv_study2'", ImageView.class);
    target.iv_study3 = Utils.findRequiredViewAsType(source, R.id.iv_study3, "field 'iv_study3'", ImageView.class);
    target.iv_study4 = Utils.findRequiredViewAsType(source, R.id.iv_study4, "field 'iv_study4'", ImageView.class);
    target.iv_study5 = Utils.findRequiredViewAsType(source, R.id.iv_study5, "field 'iv_study5'", ImageView.class);
    target.tv_teacherEvaluateConfident = Utils.findRequiredViewAsType(source, R.id.tv_teacherEvaluateConfident, "field 'tv_teacherEvaluateConfident'", TextView.class);
    target.iv_confident1 = Utils.findRequiredViewAsType(source, R.id.iv_confident1, "field 'iv_confident1'", ImageView.class);
    target.iv_confident2 = Utils.findRequiredViewAsType(source, R.id.iv_confident2, "field 'iv_confident2'", ImageView.class);
    target.iv_confident3 = Utils.findRequiredViewAsType(source, R.id.iv_confident3, "field 'iv_confident3'", ImageView.class);
    target.iv_confident4 = Utils.findRequiredViewAsType(source, R.id.iv_confident4, "field 'iv_confident4'", ImageView.class);
    target.iv_confident5 = Utils.findRequiredViewAsType(source, R.id.iv_confident5, "field 'iv_confident5'", ImageView.class);
    target.tv_accuracy = Utils.findRequiredViewAsType(source, R.id.tv_accuracy, "field 'tv_accuracy'", TextView.class);
    target.rll_classFinish = Utils.findRequiredViewAsType(source, R.id.rll_classFinish, "field 'rll_classFinish'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_classEvaluate, "field 'tv_classEvaluate' and method 'onViewClicked'");
    target.tv_classEvaluate = Utils.castView(view, R.id.tv_classEvaluate, "field 'tv_classEvaluate'", TextView.class);
    classEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_classPlayback, "field 'tv_classPlayback' and method 'onViewClicked'");
    target.tv_classPlayback = Utils.castView(view, R.id.tv_classPlayback, "field 'tv_classPlayback'", TextView.class);
    classPlaybackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sendGift, "field 'tv_sendGift' and method 'onViewClicked'");
    target.tv_sendGift = Utils.castView(view, R.id.tv_sendGift, "field 'tv_sendGift'", TextView.class);
    sendGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rll_classToStart and tv_goToClass are bound without listeners, so taps on them do not reach
    // onViewClicked through this binding.
    target.rll_classToStart = Utils.findRequiredViewAsType(source, R.id.rll_classToStart, "field 'rll_classToStart'", RelativeLayout.class);
    target.tv_goToClass = Utils.findRequiredViewAsType(source, R.id.tv_goToClass, "field 'tv_goToClass'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancelClass, "field 'tv_cancelClass' and method 'onViewClicked'");
    target.tv_cancelClass = Utils.castView(view, R.id.tv_cancelClass, "field 'tv_cancelClass'", TextView.class);
    cancelClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_late = Utils.findRequiredViewAsType(source, R.id.tv_late, "field 'tv_late'", TextView.class);
    target.tv_absent = Utils.findRequiredViewAsType(source, R.id.tv_absent, "field 'tv_absent'", TextView.class);
    // view_loading is typed as VipbookLoadingView, so the view under this id must be that class or
    // a subclass, or the type check throws.
    target.view_loading = Utils.findRequiredViewAsType(source, R.id.view_loading, "field 'view_loading'", VipbookLoadingView.class);
    view = Utils.findRequiredView(source, R.id.tv_exchange, "field 'tv_exchange' and method 'onViewClicked'");
    target.tv_exchange = Utils.castView(view, R.id.tv_exchange, "field 'tv_exchange'", TextView.class);
    exchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Two similar ids exist: lly_ClassPractise here is clickable, while lly_classPractice, bound
    // near the end, is not. They are distinct ids and distinct fields.
    view = Utils.findRequiredView(source, R.id.lly_ClassPractise, "field 'lly_ClassPractise' and method 'onViewClicked'");
    target.lly_ClassPractise = Utils.castView(view, R.id.lly_ClassPractise, "field 'lly_ClassPractise'", LinearLayout.class);
    classPractiseLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_classPractise = Utils.findRequiredViewAsType(source, R.id.tv_classPractise, "field 'tv_classPractise'", TextView.class);
    target.view_tagClassPractise = Utils.findRequiredView(source, R.id.view_tagClassPractise, "field 'view_tagClassPractise'");
    view = Utils.findRequiredView(source, R.id.lly_teacherEva, "field 'lly_teacherEva' and method 'onViewClicked'");
    target.lly_teacherEva = Utils.castView(view, R.id.lly_teacherEva, "field 'lly_teacherEva'", LinearLayout.class);
    teacherEvaLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_teacherEva = Utils.findRequiredViewAsType(source, R.id.tv_teacherEva, "field 'tv_teacherEva'", TextView.class);
    target.view_tagTeacherEva = Utils.findRequiredView(source, R.id.view_tagTeacherEva, "field 'view_tagTeacherEva'");
    target.lly_classPractice = Utils.findRequiredViewAsType(source, R.id.lly_classPractice, "field 'lly_classPractice'", LinearLayout.class);
    target.tv_coursewareTip = Utils.findRequiredViewAsType(source, R.id.tv_coursewareTip, "field 'tv_coursewareTip'", TextView.class);
    // The last lookup. Once this returns, every activity field and all eighteen listeners are in
    // place.
    target.rll_teachMaterial = Utils.findRequiredViewAsType(source, R.id.rll_teachMaterial, "field 'rll_teachMaterial'", RelativeLayout.class);
  }

  /**
   * Releases the views so the activity no longer points at them once its views are gone. It also
   * drops each listener, since every listener captures the activity.
   */
  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared at once while the activity stays reachable for
    // the writes below.
    ClassDetailActivity target = this.target;
    // A second call finds target already null and throws, so callers must call unbind exactly once
    // per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared right after the check passes, so this instance counts as unbound before any field is
    // touched.
    this.target = null;

    // Nulls exactly the fields the constructor assigned, in the same order. A field added to the
    // constructor needs its own line here, or the activity keeps holding that view after
    // unbinding.
    target.tv_classStatus = null;
    target.tv_classTime = null;
    target.tv_packageName = null;
    target.tv_className = null;
    target.tv_classStatusTool = null;
    target.tv_teacherName = null;
    target.iv_teacherHead = null;
    target.iv_courseware = null;
    target.tv_courseware = null;
    target.rll_courseware = null;
    target.view_course1 = null;
    target.rll_preview = null;
    target.iv_preview = null;
    target.tv_preview = null;
    target.tv_previewFinish = null;
    target.view_course2 = null;
    target.rll_review = null;
    target.iv_review = null;
    target.tv_review = null;
    target.tv_reviewFinish = null;
    target.lly_knowledge = null;
    target.tv_knowledgeStatus = null;
    target.rll_vocabulary = null;
    target.view_knowledgeVocabulary = null;
    target.rll_vocabularyTotal = null;
    target.tv_vocabularyReal = null;
    target.tv_vocabularyStatus = null;
    target.rll_sentence = null;
    target.view_knowledgeSentence = null;
    target.rll_sentenceTotal = null;
    target.tv_sentenceReal = null;
    target.tv_sentenceStatus = null;
    target.rll_phrase = null;
    target.view_knowledgePhrase = null;
    target.rll_phraseTotal = null;
    target.tv_phraseReal = null;
    target.tv_phraseStatus = null;
    target.rll_grammar = null;
    target.view_knowledgeGrammar = null;
    target.rll_grammarTotal = null;
    target.tv_grammarReal = null;
    target.tv_grammarStatus = null;
    target.rll_Spelling = null;
    target.view_knowledgeSpelling = null;
    target.rll_SpellingTotal = null;
    target.tv_SpellingReal = null;
    target.tv_SpellingStatus = null;
    target.recycleiew_knowledge = null;
    target.tv_expandShrink = null;
    target.view_divier4 = null;
    target.lly_teacherEvaluate = null;
    target.tv_teacherEvaluateEn = null;
    target.tv_teacherEvaluateCn = null;
    target.tv_teacherEvaluateStudy = null;
    target.iv_study1 = null;
    target.iv_study2 = null;
    target.iv_study3 = null;
    target.iv_study4 = null;
    target.iv_study5 = null;
    target.tv_teacherEvaluateConfident = null;
    target.iv_confident1 = null;
    target.iv_confident2 = null;
    target.iv_confident3 = null;
    target.iv_confident4 = null;
    target.iv_confident5 = null;
    target.tv_accuracy = null;
    target.rll_classFinish = null;
    target.tv_classEvaluate = null;
    target.tv_classPlayback = null;
    target.tv_sendGift = null;
    target.rll_classToStart = null;
    target.tv_goToClass = null;
    target.tv_cancelClass = null;
    target.tv_late = null;
    target.tv_absent = null;
    target.view_loading = null;
    target.tv_exchange = null;
    target.lly_ClassPractise = null;
    target.tv_classPractise = null;
    target.view_tagClassPractise = null;
    target.lly_teacherEva = null;
    target.tv_teacherEva = null;
    target.view_tagTeacherEva = null;
    target.lly_classPractice = null;
    target.tv_coursewareTip = null;
    target.rll_teachMaterial = null;

    // Each click listener captures the activity, so clearing it on every stored view breaks that
    // link even if the views outlive the activity. These fields are non-null here because the
    // constructor either set all eighteen or threw before this instance was returned.
    teacherNameView.setOnClickListener(null);
    teacherNameView = null;
    teacherHeadView.setOnClickListener(null);
    teacherHeadView = null;
    coursewareLayoutView.setOnClickListener(null);
    coursewareLayoutView = null;
    previewLayoutView.setOnClickListener(null);
    previewLayoutView = null;
    reviewLayoutView.setOnClickListener(null);
    reviewLayoutView = null;
    vocabularyLayoutView.setOnClickListener(null);
    vocabularyLayoutView = null;
    sentenceLayoutView.setOnClickListener(null);
    sentenceLayoutView = null;
    phraseLayoutView.setOnClickListener(null);
    phraseLayoutView = null;
    grammarLayoutView.setOnClickListener(null);
    grammarLayoutView = null;
    spellingLayoutView.setOnClickListener(null);
    spellingLayoutView = null;
    expandShrinkView.setOnClickListener(null);
    expandShrinkView = null;
    classEvaluateView.setOnClickListener(null);
    classEvaluateView = null;
    classPlaybackView.setOnClickListener(null);
    classPlaybackView = null;
    sendGiftView.setOnClickListener(null);
    sendGiftView = null;
    cancelClassView.setOnClickListener(null);
    cancelClassView = null;
    exchangeView.setOnClickListener(null);
    exchangeView = null;
    classPractiseLayoutView.setOnClickListener(null);
    classPractiseLayoutView = null;
    teacherEvaLayoutView.setOnClickListener(null);
    teacherEvaLayoutView = null;
  }
}

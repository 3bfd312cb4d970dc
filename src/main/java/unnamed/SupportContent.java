/*
 * Three-argument compose function that draws either the full support form or the topic selector
 * row. The form lays out text, the topic row, and message and contact fields in a scrolling
 * column, then a centred box with the send button below it. For the row's content, the form
 * creates a second instance in mode 1, so one class serves both levels. Every field is read fresh
 * from the shared State. Callbacks bound to the view model are kept in the composer's remembered
 * slots and rebuilt only when the view model instance changes.
 */
package unnamed;

import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import motivation.apptem.bu.R;

/**
 * Composable bodies of the support section: mode 0 draws the support form,
 * any other mode draws one segmented button per support topic.
 */
public final class SupportContent implements Function3 {
   public final byte mode;
   /**
    * Target of the cached message and contact setters, of send, and of each topic's click action.
    */
   public final SettingsViewModel viewModel;
   /**
    * Read again at each use for the message, contact, topic and sending flag, instead of being
    * read once into a local.
    */
   public final State stateFlow;

   public SupportContent(SettingsViewModel viewModel, State stateFlow, byte mode) {
      this.mode = mode;
      this.viewModel = viewModel;
      this.stateFlow = stateFlow;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      byte mode = this.mode;
      Unit unit = Unit.INSTANCE;
      Object empty = ComposerConstants.EMPTY;
      int changedBit = 4;
      State stateFlow = this.stateFlow;
      switch(mode) {
      case 0: {
         VisibilityScope scope = VisibilityScope.of(first);
         UiComposer composer = UiComposer.of(second);
         int changed = (Integer) third;
         // Only when the caller left both the 2 and 4 bits clear does the composer decide them: 4
         // if the scope changed, 2 if not.
         if((changed & 6) == 0) {
            changed |= !composer.changed(scope) ? 2 : changedBit;
         }

         // Runs the body unless the composer allows skipping. The low bit goes as the first
         // argument, and (changed & 0x13) != 18 as the second; for example, changed 18 gives false
         // and changed 2 gives true.
         if(composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            SpacedArrangement arrangement = new SpacedArrangement(12.0F, true, new AlignLambda((byte) 1));
            // Order of modifiers: the scope's animated modifier, then a vertical scroll with a
            // remembered scroll state, then 16 of padding on every side.
            ModifierChain columnModifier = Paddings.padding(Scrolling.verticalScroll(scope.animatedModifier(true), Scrolling.rememberScroll(composer)), 16.0F);
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(arrangement, LayoutNodes.START, composer, 6);
            int keyHash = composer.getCompoundKeyHash();
            LocalsMap locals = composer.currentLocals();
            ModifierChain materialized = UiKit.materialize(composer, columnModifier);
            // Emits a reusable layout node: a fresh node is created only while inserting, and
            // otherwise the existing node is reused. Measure policy, locals, key hash and modifier
            // are then pushed in that order.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            NodeConstructor constructor = NodeFactories.LAYOUT_NODE;
            if(inserting) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }

            NodeSetter setPolicy = LayoutNodes.SET_MEASURE_POLICY;
            NodeUpdater.set(setPolicy, composer, columnPolicy);
            NodeSetter setLocals = LayoutNodes.SET_LOCALS;
            NodeUpdater.set(setLocals, composer, locals);
            Integer boxedKeyHash = keyHash;
            NodeSetter setKeyHash = LayoutNodes.SET_KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, boxedKeyHash);
            NodeUpdater.finishKeyHash(composer);
            NodeSetter setModifier = LayoutNodes.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, materialized);

            String intro = StringResources.string(R.string.support_intro, composer);
            long introSize = TextUnits.sp(15);
            LocalKey colorsLocal = AppColorLocals.LOCAL_COLORS;
            // Intro text in the theme's secondary text colour at 15 sp.
            Texts.text(intro, null, ((AppColors) composer.consume(colorsLocal)).secondaryText, introSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                  24576, 0, 262122);

            String topicTitle = StringResources.string(R.string.support_topic_title, composer);
            Modifier fillWidth = Sizing.FILL_WIDTH;
            boolean titleChanged = composer.changed(topicTitle);
            Object semanticsBlock = composer.rememberedValue();
            // The semantics lambda is rebuilt only when the title string changes or nothing is
            // remembered yet, so an unchanged title reuses the same lambda instance.
            if(titleChanged || semanticsBlock == empty) {
               semanticsBlock = new StringLambda(topicTitle, (byte) 12);
               composer.updateRememberedValue(semanticsBlock);
            }

            SettingsViewModel viewModel = this.viewModel;
            // The row's content is a remembered instance of this class in mode 1, which takes the
            // default branch and draws one button per topic.
            CommonUtils.segmentedRow(Semantics.semantics(fillWidth, false, (Function1) semanticsBlock), 0.0F,
                  ComposableLambdas.remember(-961425954, new SupportContent(viewModel, stateFlow, (byte) 1), composer), composer, 384);

            String message = ((ViewState) stateFlow.getValue()).message;
            boolean messageOwnerChanged = composer.changedInstance(viewModel);
            Object onMessageChange = composer.rememberedValue();
            // The setter reference is cached per view model instance: a new view model rebuilds
            // it, and otherwise the remembered reference is reused.
            if(messageOwnerChanged || onMessageChange == empty) {
               onMessageChange = new FunctionRef1(1, viewModel, SettingsViewModel.class, "setMessage", "setMessage(Ljava/lang/String;)V", 0, (byte) 5);
               composer.updateRememberedValue(onMessageChange);
            }

            CallableRef messageSetter = (CallableRef) onMessageChange;
            // The field is disabled while a send is in progress; the contact field below follows
            // the same rule.
            boolean messageEnabled = !((ViewState) stateFlow.getValue()).sending;
            // Minimum height is 200, and NaN is passed as the maximum, which leaves it
            // unspecified.
            ModifierChain messageModifier = Sizing.heightIn(fillWidth, 200.0F, Float.NaN);
            TextFields.outlinedField(message, (Function1) messageSetter, messageModifier, messageEnabled, null, UiKit.MESSAGE_FIELD_SLOT, null, null, null, false, 0, 0, null, null, composer,
                  12583296, 0, 8388464);

            // Character counter turns to the error colour once the 4000 limit is passed
            boolean overLimit = ((ViewState) stateFlow.getValue()).message.length() > 4000;
            // For example, a 4001-character message shows "4001 / 4000" in the error colour, while
            // exactly 4000 characters stays in the secondary colour.
            String counter = ((ViewState) stateFlow.getValue()).message.length() + " / 4000";
            long counterSize = TextUnits.sp(12);
            long counterColor;
            if(overLimit) {
               // Each colour branch opens its own replace group so the composer keeps their slots
               // apart; the single end(false) below closes whichever one was opened.
               composer.startReplaceGroup(-189934770);
               counterColor = ((Palette) composer.consume(PaletteLocals.LOCAL_PALETTE)).errorColor;
            } else {
               composer.startReplaceGroup(-189933808);
               counterColor = ((AppColors) composer.consume(colorsLocal)).secondaryText;
            }

            composer.end(false);
            // Counter stretched to full width with a text alignment built from 6, at 12 sp.
            Texts.text(counter, fillWidth, counterColor, counterSize, null, null, 0L, new TextAlignment(6), 0L, 0, false, 0, 0, null, composer, 24624, 0, 261096);

            String contactTitle = StringResources.string(R.string.support_contact_title, composer);
            long contactTitleSize = TextUnits.sp(13);
            Texts.text(contactTitle, null, ((AppColors) composer.consume(colorsLocal)).secondaryText, contactTitleSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                  24576, 0, 262122);

            String contact = ((ViewState) stateFlow.getValue()).contact;
            boolean contactOwnerChanged = composer.changedInstance(viewModel);
            Object onContactChange = composer.rememberedValue();
            // Same caching rule as the message setter, but in its own remembered slot.
            if(contactOwnerChanged || onContactChange == empty) {
               onContactChange = new FunctionRef1(1, viewModel, SettingsViewModel.class, "setContact", "setContact(Ljava/lang/String;)V", 0, (byte) 6);
               composer.updateRememberedValue(onContactChange);
            }

            CallableRef contactSetter = (CallableRef) onContactChange;
            boolean contactEnabled = !((ViewState) stateFlow.getValue()).sending;
            KeyboardConfig keyboard = new KeyboardConfig(115);
            TextFields.outlinedField(contact, (Function1) contactSetter, fillWidth, contactEnabled, null, UiKit.CONTACT_FIELD_SLOT, null, keyboard, null, true, 0, 0, null, null, composer, 12583296,
                  12779520, 8224624);

            String footer = StringResources.string(R.string.support_footer, composer);
            long footerSize = TextUnits.sp(13);
            Texts.text(footer, null, ((AppColors) composer.consume(colorsLocal)).secondaryText, footerSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                  24576, 0, 262122);
            // Closes the column node, so the send box that follows is a sibling of the scrolling
            // column rather than part of it.
            composer.end(true);

            Alignment center = LayoutNodes.CENTER;
            Modifier baseModifier = Modifier.Companion;
            // Padding of 16 is applied before the width fill, and children are centred by the box
            // policy.
            ModifierChain boxModifier = UiDefaults.fillWidth(Paddings.padding(baseModifier, 16.0F));
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(center, false);
            int boxKeyHash = composer.getCompoundKeyHash();
            LocalsMap boxLocals = composer.currentLocals();
            ModifierChain boxMaterialized = UiKit.materialize(composer, boxModifier);
            composer.startReusableNode();
            // Uses the same node constructor as the column, creating a node only while inserting.
            if(composer.getInserting()) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }

            NodeUpdater.set(setPolicy, composer, boxPolicy);
            NodeUpdater.set(setLocals, composer, boxLocals);
            // Same key-hash step as the column, done through the helper with the composer passed
            // twice.
            SharedHelpers.setKeyHash(boxKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, boxMaterialized);

            String sendLabel;
            // While a send is running the label is empty and no string lookup happens; the spinner
            // drawn below shares the centred box with the unlabelled button.
            if(((ViewState) stateFlow.getValue()).sending) {
               composer.startReplaceGroup(1795257445);
               composer.end(false);
               sendLabel = "";
            } else {
               composer.startReplaceGroup(612101150);
               sendLabel = StringResources.string(R.string.support_send, composer);
               composer.end(false);
            }

            boolean sendOwnerChanged = composer.changedInstance(viewModel);
            Object onSend = composer.rememberedValue();
            if(sendOwnerChanged || onSend == empty) {
               // Send is a zero-argument reference, cached per view model instance like the field
               // setters.
               onSend = new FunctionRef0(0, viewModel, SettingsViewModel.class, "send", "send()V", 0, (byte) 7);
               composer.updateRememberedValue(onSend);
            }

            Function0 sendAction = (Function0) (CallableRef) onSend;
            ViewState current = (ViewState) stateFlow.getValue();
            String currentMessage = current.message;
            // Enabled only when the message is not blank, is at most 4000 characters long and no
            // send is running. For example, 4000 characters is enabled, while 4001 characters or a
            // message of only spaces is disabled.
            UiKit.button(sendLabel, sendAction, null, !Strings.isBlank(currentMessage) && currentMessage.length() <= 4000 && !current.sending, composer, 0, 4);
            if(((ViewState) stateFlow.getValue()).sending) {
               composer.startReplaceGroup(1795453026);
               long accent = ((Palette) composer.consume(PaletteLocals.LOCAL_PALETTE)).accentColor;
               // A 24-size circular indicator in the palette's accent colour, shown only while
               // sending.
               ProgressIndicators.circular(Sizing.size(baseModifier, 24.0F), accent, 0.0F, 0L, 0, 0.0F, composer, 6);
               composer.end(false);
            } else {
               // An empty group keeps the group structure the same shape in both branches.
               composer.startReplaceGroup(1795565897);
               composer.end(false);
            }

            // Closes the box node opened for the send button.
            composer.end(true);
         } else {
            // When skipping, the composer jumps past the whole group and neither the column nor
            // the box is emitted.
            composer.skipToGroupEnd();
         }

         return unit;
      }

      default: {
         SingleChoiceSegmentedButtonRowScope rowScope = (SingleChoiceSegmentedButtonRowScope) first;
         UiComposer composer = UiComposer.of(second);
         int changed = (Integer) third;
         // Same change-bit computation as in the form branch, written as a single expression.
         int flags = (changed & 6) == 0 ? changed | (!composer.changed(rowScope) ? 2 : changedBit) : changed;
         if(composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            EnumEntries topics = SupportTopic.ENTRIES;
            Iterator iterator = topics.iterator();
            int index = 0;
            while(iterator.hasNext()) {
               Object next = iterator.next();
               int nextIndex = index + 1;
               // index counts up from 0 and can become negative only after an int overflow, which
               // is reported through throwIndexOverflow.
               if(index < 0) {
                  CollectionsUtil.throwIndexOverflow();
                  throw null;
               }

               SupportTopic topic = (SupportTopic) next;
               // A button is selected when the state's topic is this very enum constant.
               boolean selected = ((ViewState) stateFlow.getValue()).topic == topic;
               SettingsViewModel viewModel = this.viewModel;
               // The non-short-circuit | makes both change checks run every time; the click lambda
               // is rebuilt when either the view model or the topic's ordinal changes.
               boolean invalid = composer.changedInstance(viewModel) | composer.changedInt(topic.ordinal());
               Object onClick = composer.rememberedValue();
               if(invalid || onClick == empty) {
                  onClick = new ViewModelLambda(viewModel, topic, (byte) 13);
                  composer.updateRememberedValue(onClick);
               }

               Function0 clickAction = (Function0) onClick;
               float borderWidth = SegmentDefaults.BORDER_WIDTH;
               int count = topics.size();
               CornerBasedShape baseShape = ShapeLookup.resolve(ShapeKeys.SEGMENT, composer);
               RoundedCornerShape rounded = (RoundedCornerShape) baseShape;
               // With three topics, index 0 gets a copy with two corners set to zero, index 2 gets
               // a copy with the other two set to zero, and index 1 is a plain rectangle. With a
               // single topic, the full rounded shape is kept.
               CornerBasedShape shape = rounded;
               // Only the outer buttons keep rounded corners on their outer side
               if(count != 1) {
                  if(index == 0) {
                     CornerSize zero = CornerSizes.ZERO;
                     shape = RoundedShape.copy(rounded, null, zero, zero, null, 9);
                  } else if(index == count - 1) {
                     CornerSize zero = CornerSizes.ZERO;
                     shape = RoundedShape.copy(rounded, zero, null, null, zero, 6);
                  } else {
                     shape = UiDefaults.RECTANGLE;
                  }
               }

               // Only the 0xe bits of flags are passed on, and these include the 2 and 4 row-scope
               // change bits set above.
               CommonUtils.segmentedButton(rowScope, selected, clickAction, shape, null, false, null, null, null, UiKit.NO_ICON,
                     ComposableLambdas.remember(331254039, new TopicLambda(topic, (byte) 2), composer), composer, flags & 0xe);
               index = nextIndex;
            }
         } else {
            // When skipping, no topic buttons are emitted and the composer moves to the end of the
            // group.
            composer.skipToGroupEnd();
         }

         return unit;
      }
      }
   }
}

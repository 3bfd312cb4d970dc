/*
 * Bundles a RuleParser built from the given source with seven RuleLambda instances. Each lambda
 * gets its own byte selector, consecutive from 19 to 25 in field order.
 */
package unnamed;

public final class RuleSet {
   public final RuleParser parser;
   public final RuleLambda firstRule;
   public final RuleLambda secondRule;
   public final RuleLambda thirdRule;
   public final RuleLambda fourthRule;
   public final RuleLambda fifthRule;
   public final RuleLambda sixthRule;
   public final RuleLambda seventhRule;

   public RuleSet(RuleSource source) {
      // The parser is created inside the constructor, so each RuleSet owns its own parser over the
      // source.
      this.parser = new RuleParser(source);
      this.firstRule = new RuleLambda((byte) 19);
      this.secondRule = new RuleLambda((byte) 20);
      this.thirdRule = new RuleLambda((byte) 21);
      this.fourthRule = new RuleLambda((byte) 22);
      this.fifthRule = new RuleLambda((byte) 23);
      this.sixthRule = new RuleLambda((byte) 24);
      this.seventhRule = new RuleLambda((byte) 25);
   }
}

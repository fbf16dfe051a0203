// Stand-in for Kawa's gnu.expr.ModuleMethod, which the served Kawa 3.1.1 does not hold: a procedure
// that hands each call to the frame of its module, which runs the body behind its selector.
package gnu.expr;

import gnu.mapping.Procedure;
import gnu.mapping.ProcedureN;

public class ModuleMethod extends ProcedureN {
   /** What a module's frame does for its ModuleMethods: runs the body behind the method's selector. */
   public interface Frame {
      Object applyN(ModuleMethod method, Object[] args) throws Throwable;
   }

   public final ModuleBody module;
   public final int selector;
   private final int numArgs;

   /** numArgs packs the arity as max*4096 + min. */
   public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
      this.module = module;
      this.selector = selector;
      this.numArgs = numArgs;
      setSymbol(name);
   }

   @Override
   public int numArgs() {
      return numArgs;
   }

   // Kawa 3.1.1 routes apply0..apply4 of a ProcedureN to applyN.
   @Override
   public Object applyN(Object[] args) throws Throwable {
      Procedure.checkArgCount(this, args.length);
      return ((Frame)module).applyN(this, args);
   }
}

/*
 * Saves, deletes and lists LineaCompra rows, each in its own transaction on the current Hibernate
 * session. Failing writes roll back and rethrow, and failing reads roll back after printing the
 * stack trace.
 */
package controller;

import java.util.List;

import model.LineaCompra;

import org.hibernate.HibernateException;
import org.hibernate.classic.Session;

import util.HibernateUtil;

public class GestioLineaCompra  extends HibernateUtil {

	public LineaCompra add(LineaCompra lineaCompra)
	{
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();
		try {
			session.saveOrUpdate(lineaCompra);
			session.getTransaction().commit();
		} catch (HibernateException e) {
			session.getTransaction().rollback();
			throw e;
		}
		return lineaCompra;	

	}
	/**
	 * The identifier is composite: a LineaCompra built from the purchase id and line number serves
	 * as the key for session.get, so both values must match. A missing line deletes nothing and
	 * returns null.
	 */
	public LineaCompra delete(Integer id, Integer linia)
	{
		LineaCompra lc = new LineaCompra(id, linia);
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();
		LineaCompra lineaCompra= (LineaCompra) session.get(LineaCompra.class, lc);
		try {
			if(lineaCompra!=null)
			{
				session.delete(lineaCompra);
			}
			session.getTransaction().commit();	
		} catch (HibernateException e) {
			session.getTransaction().rollback();
			throw e;
		}
		return lineaCompra;
	}
	public List <LineaCompra> list()
	{
		Session session = HibernateUtil.getSessionFactory().getCurrentSession();
		session.beginTransaction();
		List <LineaCompra> lineasCompra=null;
		try
		{
			lineasCompra = session.createQuery("from LineaCompra").list();
		}
		catch (HibernateException e) 
		{
			e.printStackTrace();
			session.getTransaction().rollback();
		}	
		session.getTransaction().commit();
		return lineasCompra;
	}
}
